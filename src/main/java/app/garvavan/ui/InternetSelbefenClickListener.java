/*
 * Click listener that forwards to one of two fragments by a type code fixed at construction. It
 * calls the increment handler of HomeFragment or the count handler of InternetSelbefenFragment.
 */
package app.garvavan.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.HomeFragment;
import com.rensato.counter.zikr.fragments.InternetSelbefenFragment;

public final class InternetSelbefenClickListener implements View.OnClickListener {

  public final int type;
  /**
   * Both fields are set once, so a given listener always forwards to the same fragment through the
   * same handler.
   */
  public final Object fragment;

  @Override
  public final void onClick(View view) {
    // Type 0 expects a HomeFragment; any other value expects an InternetSelbefenFragment, or the
    // cast throws ClassCastException.
    switch (type) {
      case 0:
        HomeFragment.onIncrementClick((HomeFragment) fragment, view); break;
      default:
        InternetSelbefenFragment.onCountClick((InternetSelbefenFragment) fragment, view); break;
    }
  }

  public InternetSelbefenClickListener(Fragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
