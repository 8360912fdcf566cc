package app.history;

import android.view.View;

import s9.Intrinsics;

public final class HistoryDetailsClickListener implements View.OnClickListener {
    public final int position;
    public final HistoryAdapter owner;

    @Override
    public final void onClick(View view) {
        HistoryAdapter this$0 = this.owner;
        int i = this.position;
        Intrinsics.e(this$0, "this$0");
        // Records the item before launching the coroutine, which is tied to the fragment's
        // lifecycle and reads it from the adapter.
        this$0.selectedItem = this$0.historyList.get(i);
        // The 3 is a flag mask telling the launch helper to use its defaults for the two null
        // arguments.
        d5.d0_2.c(b7.d_2.j(this$0.fragment), null, 0, new DeleteHistoryCoroutine(this$0, this$0.fragment, null), 3, null);
    }

    public HistoryDetailsClickListener(HistoryAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }
}
