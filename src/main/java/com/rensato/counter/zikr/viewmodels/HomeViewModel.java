/*
 * Backs the counting screen. It inserts and updates history rows through the repository's history
 * DAO, reads one row by id, and drives the vibrator. Inserts and updates are launched in the view
 * model's scope on the IO dispatcher and return at once, so their results are not reported and
 * they are cancelled when the view model is cleared. loadHistoryItem instead suspends its caller
 * until the read finishes.
 */
package com.rensato.counter.zikr.viewmodels;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.GetHistoryByIdCoroutine;
import app.persistence.InsertHistorySuspend;
import app.persistence.TasbihRepository;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.Objects;

import app.selbefen.HistoryItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * Not null-checked, unlike the repository; vibrate needs a non-null instance.
     */
    public final Vibrator vibrator;

    /**
     * @param tasbihRepository a repository we get the data from
     */
    public HomeViewModel(TasbihRepository tasbihRepository, Vibrator vibrator) {
        super();
        Intrinsics.checkNotNullParameter(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
        this.vibrator = vibrator;
    }

    public final void updateHistoryItemInRepository(HistoryItem historyItem) {
        // Local suspend task that captures historyItem and this view model. create builds a fresh
        // instance whenever the coroutine machinery needs a new continuation.
        @DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.HomeViewModel$updateHistoryItemInRepository$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
        final class UpdateHistoryTask extends SuspendLambda implements Function2<Object, Object, Object> {

            UpdateHistoryTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                UpdateHistoryTask task = new UpdateHistoryTask((Continuation) continuation);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Objects.requireNonNull(tasbihRepository);
                Intrinsics.checkNotNullParameter(historyItem, "historyTasbeehModel");
                // Runs on an IO worker because of the dispatcher given at launch, so the blocking
                // DAO call stays off the main thread.
                tasbihRepository.historyDao.updateHistory(historyItem);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new UpdateHistoryTask(continuation);
            }
        }
        // The null continuation is a placeholder; the launch obtains the real one through create.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateHistoryTask(null));
    }

    /** Suspends while the history item with this id is read on the IO dispatcher; null if none. */
    public final Object loadHistoryItem(int id, Continuation<? super HistoryItem> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetHistoryByIdCoroutine(this, id, null), continuation);
    }

    /** Stores a new history item (its id assigned by the table) in the view model's scope on IO. */
    public final void insertHistoryItemAsync(String countValue, String date, String time, String title) {
        HistoryItem historyItem = new HistoryItem(countValue, date, time, 0, title);
        // Returns before the insert runs, and the caller never learns whether it succeeded.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertHistorySuspend(tasbihRepository, historyItem, null));
    }

    public final void vibrate(long duration) {
        // VibrationEffect exists from API 26, and older versions fall back to vibrate(long).
        // Either way duration is in milliseconds, so 50 gives a 50 ms pulse at the default
        // amplitude.
        if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
        else vibrator.vibrate(duration);
    }
}
