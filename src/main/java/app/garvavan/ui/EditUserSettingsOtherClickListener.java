/*
 * Click listener that forwards by its fixed type code: 0 to
 * EditUserTasbeehFragment.dispatchHideFieldsClick, 1 to SettingsFragment.dismissDialog, and any
 * other value to UserTasbeehFragment.onResetClick.
 */
package app.garvavan.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.EditUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;
import com.rensato.counter.zikr.fragments.UserTasbeehFragment;

public final class EditUserSettingsOtherClickListener implements View.OnClickListener {

  public final int type;
  /**
   * Must match the class its type code selects; onClick casts it and a mismatch throws
   * ClassCastException before any handler runs.
   */
  public final Object fragment;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        EditUserTasbeehFragment.dispatchHideFieldsClick((EditUserTasbeehFragment) fragment, view); break;
      case 1:
        SettingsFragment.dismissDialog((SettingsFragment) fragment, view); break;
      default:
        UserTasbeehFragment.onResetClick((UserTasbeehFragment) fragment, view); break;
    }
  }

  public EditUserSettingsOtherClickListener(Fragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
