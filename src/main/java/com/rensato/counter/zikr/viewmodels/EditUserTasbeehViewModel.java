package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.ViewModel;

import app.coroutines.EditMySelbefenUpdate;
import app.coroutines.GetMySelbefenByIdCoroutine;
import app.persistence.TasbihRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import models.TasbeehData;

/**
 * Holds only the repository; a null repository is rejected in the constructor.
 */
public final class EditUserTasbeehViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * @param tasbihRepository a repository we get the data from
     */
    public EditUserTasbeehViewModel(TasbihRepository tasbihRepository) {
        super();
        Intrinsics.checkNotNullParameter(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
    }

    /** Suspends while the tasbeeh with this id is read on the IO dispatcher; null if there is none. */
    public final Object getMySelbefenById(long selbefenId, Continuation<? super TasbeehData> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetMySelbefenByIdCoroutine(this, selbefenId, null), continuation);
    }

    /** Suspends while the stored row with the tasbeeh's id is overwritten on the IO dispatcher. */
    public final Object editMySelbefen(TasbeehData selbefen, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new EditMySelbefenUpdate(this, selbefen, null), continuation);
    }
}
