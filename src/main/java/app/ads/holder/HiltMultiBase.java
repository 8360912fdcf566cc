package app.ads.holder;

import app.garvavan.ui.FragmentInjector;
import app.garvavan.ui.FragmentMembersInjector;
import app.garvavan.ui.HistoryFragmentInjector;
import app.garvavan.ui.HomeFragmentComponent;
import app.garvavan.ui.InternetSelbefenDetailsFragmentComponent;
import app.garvavan.ui.InternetSelbefenListFragmentComponent;
import app.garvavan.ui.UserTasbeehDetailsFragmentComponent;
import app.garvavan.ui.UserTasbeehFragmentComponent;
import app.garvavan.ui.UserTasbeehListFragmentComponent;

/**
 * Fragment-level component type: it implements every fragment injector, so one component can
 * inject any of those fragments.
 */
public abstract class HiltMultiBase implements FragmentInjector, FragmentMembersInjector, HistoryFragmentInjector, HomeFragmentComponent, InternetSelbefenDetailsFragmentComponent, UserTasbeehDetailsFragmentComponent, UserTasbeehFragmentComponent, InternetSelbefenListFragmentComponent, UserTasbeehListFragmentComponent, e9.a_2.b_2, g9.a_2 {
}
