package app.history;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class HistoryDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final HistoryAdapter owner;

    @Override
    public final void onClick(View view) {
        HistoryAdapter this$0 = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Records the item before launching the coroutine, which is tied to the fragment's
        // lifecycle and reads it from the adapter.
        this$0.selectedItem = this$0.historyList.get(i);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteHistoryCoroutineKt.DeleteHistoryCoroutine(this$0, this$0.fragment, continuation));
    }

    public HistoryDeleteClickListener(HistoryAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }
}
