package app.history;

import android.view.View;

import com.rensato.counter.zikr.R;

import app.callbacks.DismissDialogClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for one history row. On click it asks the adapter's activity to show the
 * dialog_load_history_item dialog, passing the button and native-ad view ids plus two listeners,
 * one of them carrying this row's position.
 */
public final class HistoryLoadClickListener implements View.OnClickListener {
    public final int position;
    public final HistoryAdapter owner;

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.owner;
        // Throws if the adapter is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.activity.showExitDialog(R.layout.dialog_load_history_item, R.id.btn_yes_loa_his, R.id.btn_no_loa_his, R.id.native_small_his_cou_loa, R.id.fan_native_small_his_cou_loa, new HistorySelectClickListener(adapter, position), new DismissDialogClickListener(adapter, 1));
    }

    public HistoryLoadClickListener(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
