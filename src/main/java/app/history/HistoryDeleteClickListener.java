/*
 * Row click handler for deleting a history entry: it records the clicked item as the adapter's
 * shared selection, then launches a coroutine in the fragment's lifecycle scope that runs
 * deleteSelectedHistory with the adapter.
 */
package app.history;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class HistoryDeleteClickListener implements View.OnClickListener {
    /**
     * position is fixed when the listener is made; if the list shifts before a click, get may
     * return another item or throw IndexOutOfBoundsException.
     */
    public final int position;
    public final HistoryAdapter owner;

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The selection is stored on the adapter before the launch, so it is in place when the
        // coroutine runs.
        adapter.selectedItem = adapter.historyList.get(position);
        // Launching in the fragment's lifecycle scope cancels the job when that lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adapter.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteSelectedHistoryKt.deleteSelectedHistory(adapter, adapter.fragment, continuation));
    }

    public HistoryDeleteClickListener(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
