/*
 * Click listener that forwards by the type code given at construction: 0 to
 * DashboardFragment.dispatchInternetWazaifClick, 1 to SettingsFragment.dismissDialog, and any
 * other value to UserTasbeehDetailsFragment.onEditClick.
 */
package app.garvavan.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.DashboardFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;
import com.rensato.counter.zikr.fragments.UserTasbeehDetailsFragment;

public final class DashboardSettingsClickListener implements View.OnClickListener {

  public final int type;
  /**
   * Cast to the branch's fragment class on each click, so a mismatched fragment and type throw
   * ClassCastException.
   */
  public final Object fragment;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        DashboardFragment.dispatchInternetWazaifClick((DashboardFragment) fragment, view); break;
      case 1:
        SettingsFragment.dismissDialog((SettingsFragment) fragment, view); break;
      default:
        UserTasbeehDetailsFragment.onEditClick((UserTasbeehDetailsFragment) fragment, view); break;
    }
  }

  public DashboardSettingsClickListener(Fragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
