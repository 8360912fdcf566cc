/*
 * Click listener that forwards by its fixed type code. Type 0 goes to
 * HomeFragment.onIncrementClick and 1 to HomeFragment.onDecrementClick. Any other value dismisses
 * the edit dialog held by a HistoryAdapter.
 */
package app.garvavan.ui;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.fragments.HomeFragment;

import app.history.HistoryAdapter;

public final class HomeSettingsClickListener implements View.OnClickListener {

  public final int type;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        HomeFragment.onIncrementClick((HomeFragment) target, view); break;
      case 1: {
        HomeFragment.onDecrementClick((HomeFragment) target, view); break;
      }
      default: {
        HistoryAdapter adapter = ((HistoryAdapter) target);
        // Both Kotlin checks throw instead of continuing, so a null adapter or a null editDialog
        // fails before dismiss is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        Dialog dialog = adapter.editDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        break;
      }
    }
  }

  public HomeSettingsClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }
}
