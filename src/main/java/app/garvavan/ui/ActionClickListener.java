/*
 * Click listener that dismisses the edit dialog the HistoryAdapter holds in editDialog.
 */
package app.garvavan.ui;

import android.app.Dialog;
import android.view.View;

import app.history.HistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel listener of the history edit dialog: dismisses the adapter's edit dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int type;

    public ActionClickListener(HistoryAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = adapter.editDialog;
        // A null editDialog throws here instead of being skipped, so the listener works only while
        // that dialog exists.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
