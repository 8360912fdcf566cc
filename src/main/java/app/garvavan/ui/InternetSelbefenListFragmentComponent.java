package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.InternetSelbefenListFragment;

/**
 * Injects an InternetSelbefenListFragment.
 */
public interface InternetSelbefenListFragmentComponent {
  /**
   * Takes the InternetSelbefenListFragment whose members are to be injected.
   */
  void injectInternetSelbefenList(InternetSelbefenListFragment internetSelbefenListFragment);
}
