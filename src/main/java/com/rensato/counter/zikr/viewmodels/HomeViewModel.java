package com.rensato.counter.zikr.viewmodels;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.lifecycle.ViewModel;

import app.persistence.TasbihRepository;

import d5.d0_2;
import d5.g0_2;
import d5.s0_2;

import j9.i;

import java.util.Objects;

import models.HistoryItem;

import n9.e_2;
import n9.h_2;

import app.functions.p;

import s9.d_2;

import z9.f0_2;

public final class HomeViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * May be null; it is not checked here, so vibrate would fail on a null vibrator.
     */
    public final Vibrator vibrator;

    /**
     * @param tasbihRepository a repository we get the data from
     */
    public HomeViewModel(TasbihRepository tasbihRepository, Vibrator vibrator) {
        super();
        d_2.e(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
        this.vibrator = vibrator;
    }

    /**
     * Runs the update off the caller's thread in the view model's scope, so it is cancelled when
     * the view model is cleared.
     */
    public final void updateHistoryItemInRepository(HistoryItem historyItem) {
        @e_2(c = "com.rensato.counter.zikr.viewmodels.HomeViewModel$updateHistoryItemInRepository$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
        final class UpdateHistoryTask extends h_2 implements p {

            UpdateHistoryTask(l9.d_2 continuation) {
                super(2, continuation);
            }

            @Override
            public Object f(Object scope, Object continuation) {
                UpdateHistoryTask task = new UpdateHistoryTask((l9.d_2) continuation);
                task.j(i.a);
                return i.a;
            }

            @Override
            public final Object j(Object result) {
                // Rethrows a failure carried in result before any work is done.
                s0_2.l(result);
                TasbihRepository tasbihRepository = HomeViewModel.this.tasbihRepository;
                Objects.requireNonNull(tasbihRepository);
                d_2.e(historyItem, "historyTasbeehModel");
                // The update happens on the launched coroutine, not on the calling thread.
                tasbihRepository.historyDao.updateHistory(historyItem);
                return i.a;
            }

            @Override
            public final l9.d_2<i> b(Object value, l9.d_2<?> continuation) {
                return (l9.d_2<i>) (l9.d_2) new UpdateHistoryTask(continuation);
            }
        }
        d0_2.c(g0_2.b(this), f0_2.b, 0, new UpdateHistoryTask(null), 2, null);
    }

    public final void vibrate(long duration) {
        // API 26 and later take a VibrationEffect; older devices only accept a duration in
        // milliseconds.
        if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
        else vibrator.vibrate(duration);
    }
}
