/*
 * Click listener that forwards a click by the type code fixed at construction: 0 goes to
 * AddUserTasbeehFragment.dispatchBackClick and any other value to SettingsFragment.dismissDialog.
 */
package app.garvavan.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;

public final class AddUserSettingsClickListener implements View.OnClickListener {

  public final int type;
  /**
   * Cast in onClick, so a fragment of the wrong class for its type throws ClassCastException on
   * click.
   */
  public final Object fragment;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        AddUserTasbeehFragment.dispatchBackClick((AddUserTasbeehFragment) fragment, view); break;
      default:
        SettingsFragment.dismissDialog((SettingsFragment) fragment, view); break;
    }
  }

  public AddUserSettingsClickListener(Fragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
