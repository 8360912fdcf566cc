package app.garvavan.ui;

import android.view.View;

import com.rensato.counter.zikr.fragments.EditUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.HomeFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;

public final class EditUserHomeClickListener implements View.OnClickListener {

  public final int type;
  public final Object target;

  @Override
  public final void onClick(View view) {
    // Type 0 expects an EditUserTasbeehFragment, 1 an s9.f_2 and any other value a
    // SettingsFragment; a mismatch throws ClassCastException.
    switch (type) {
      case 0:
        ((EditUserTasbeehFragment) target).onSaveClicked(); break;
      case 1: {
        HomeFragment.onEditUserHomeClick((s9.f_2) target, view); break;
      }
      default: {
        SettingsFragment.onEditUserHomeClick((SettingsFragment) target, view); break;
      }
    }
  }

  public EditUserHomeClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }
}
