package app.garvavan.ui;

import android.view.View;

import com.rensato.counter.zikr.fragments.EditUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;

public final class EditUserHomeClickListener implements View.OnClickListener {

  public final int type;
  public final Object target;

  @Override
  public final void onClick(View view) {
    // Type 0 expects an EditUserTasbeehFragment, 1 a Ref.ObjectRef holding a dialog and any other value a
    // SettingsFragment; a mismatch throws ClassCastException.
    switch (type) {
      case 0:
        EditUserTasbeehFragment.dispatchSaveClick((EditUserTasbeehFragment) target, view); break;
      case 1: {
        ((android.app.Dialog) ((kotlin.jvm.internal.Ref.ObjectRef) target).element).dismiss(); break;
      }
      default: {
        SettingsFragment.dismissDialog((SettingsFragment) target, view); break;
      }
    }
  }

  public EditUserHomeClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }
}
