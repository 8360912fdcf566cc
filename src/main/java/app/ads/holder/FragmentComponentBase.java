/*
 * Abstract Hilt fragment component that gathers the injector and component interfaces of each
 * tasbeeh, history, home and selbefen screen. It also includes Hilt's fragment view-model factory
 * entry point, so one object of this type can be cast to any of those screen interfaces.
 */
package app.ads.holder;

import app.garvavan.ui.AddUserTasbeehInjector;
import app.garvavan.ui.EditUserTasbeehInjector;
import app.garvavan.ui.HistoryFragmentInjector;
import app.garvavan.ui.HomeFragmentComponent;
import app.garvavan.ui.InternetSelbefenDetailsFragmentComponent;
import app.garvavan.ui.InternetSelbefenListFragmentComponent;
import app.garvavan.ui.UserTasbeehDetailsFragmentComponent;
import app.garvavan.ui.UserTasbeehFragmentComponent;
import app.garvavan.ui.UserTasbeehListFragmentComponent;

public abstract class FragmentComponentBase implements AddUserTasbeehInjector, EditUserTasbeehInjector, HistoryFragmentInjector, HomeFragmentComponent, InternetSelbefenDetailsFragmentComponent, UserTasbeehDetailsFragmentComponent, UserTasbeehFragmentComponent, InternetSelbefenListFragmentComponent, UserTasbeehListFragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
