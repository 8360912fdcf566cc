/*
 * Click listener that forwards by the type code given at construction. Type 0 goes to
 * DashboardFragment.dispatchYourWazaifClick, 1 to HomeFragment.dismissDialog and 2 to
 * SettingsFragment.dismissDialog. Any other value goes to
 * UserTasbeehDetailsFragment.onDeleteClick.
 */
package app.garvavan.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.DashboardFragment;
import com.rensato.counter.zikr.fragments.HomeFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;
import com.rensato.counter.zikr.fragments.UserTasbeehDetailsFragment;

public final class DashboardHomeClickListener implements View.OnClickListener {

  public final int type;
  /**
   * Held as Object and cast per branch, so a fragment that does not match its type code throws
   * ClassCastException on click.
   */
  public final Object fragment;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        DashboardFragment.dispatchYourWazaifClick((DashboardFragment) fragment, view); break;
      case 1:
        HomeFragment.dismissDialog((HomeFragment) fragment, view); break;
      case 2:
        SettingsFragment.dismissDialog((SettingsFragment) fragment, view); break;
      default:
        UserTasbeehDetailsFragment.onDeleteClick((UserTasbeehDetailsFragment) fragment, view); break;
    }
  }

  public DashboardHomeClickListener(Fragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
