package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.ViewModel;

import app.coroutines.DeleteHistoryByIdCoroutine;
import app.coroutines.EditHistoryCoroutine;
import app.persistence.TasbihRepository;
import app.selbefen.HistoryItem;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds only the repository; a null repository is rejected in the constructor.
 */
public final class HistoryViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * @param tasbihRepository a repository we get the data from
     */
    public HistoryViewModel(TasbihRepository tasbihRepository) {
        super();
        Intrinsics.checkNotNullParameter(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
    }

    /** Suspends while the item is deleted on the IO dispatcher; completes with the rows deleted. */
    public final Object deleteHistoryById(HistoryItem historyItem, Continuation<? super Integer> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DeleteHistoryByIdCoroutine(this, historyItem, null), continuation);
    }

    /** Suspends while the edited item is saved on the IO dispatcher; completes with the rows updated. */
    public final Object editHistory(HistoryItem historyTasbeeh, Continuation<? super Integer> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new EditHistoryCoroutine(this, historyTasbeeh, null), continuation);
    }
}
