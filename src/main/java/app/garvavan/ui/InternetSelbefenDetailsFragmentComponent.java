package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

/**
 * Injects an InternetSelbefenDetailsFragment.
 */
public interface InternetSelbefenDetailsFragmentComponent {
  /**
   * Takes the InternetSelbefenDetailsFragment whose members are to be injected.
   */
  void injectInternetSelbefenDetails(InternetSelbefenDetailsFragment internetSelbefenDetailsFragment);
}
