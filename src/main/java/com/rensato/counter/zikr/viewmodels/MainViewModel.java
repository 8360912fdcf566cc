package com.rensato.counter.zikr.viewmodels;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.rensato.counter.zikr.R;

import app.ads.holder.AppConfig;
import app.ads.holder.Prefs;

import d5.d0_2;
import d5.g0_2;
import d5.s0_2;

import j9.i;

import app.coroutines.MainPreparedListener;
import app.coroutines.TtsInitListener;

import n9.e_2;
import n9.h_2;

import app.functions.p;

import s9.d_2;

import z9.f0_2;
import z9.x_2;

public final class MainViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    public final MediaPlayer tickPlayer;

    public final Prefs prefs;

    /**
     * Stays null until the task launched from c runs; getAlarmPlayer throws before then.
     */
    public MediaPlayer alarmPlayer;

    public TextToSpeech textToSpeech;

    public final String utteranceId;

    /**
     * Set elsewhere; b only releases the alarm player while this is true.
     */
    public boolean alarmPlaying;

    /**
     * @param application an application a ViewModel operates on.
     * @param mpTick An instance of a media player used for the tasbeeh tick
     */
    public MainViewModel(Application application, final MediaPlayer mpTick, Prefs prefs) {
        super(application);
        d_2.e(mpTick, "mpTick");
        d_2.e(prefs, "prefs");
        tickPlayer = mpTick;
        this.prefs = prefs;
        this.utteranceId = "hometts";
    }

    @Override
    public void a(LifecycleOwner owner) {
    }

    @Override
    public void b(LifecycleOwner owner) {
        d_2.e(owner, "owner");
        // Releasing only while playing avoids touching a player that was never started.
        if (alarmPlaying) {
            getAlarmPlayer().release();
            // Cleared after release so a second call does not release the same player again.
            alarmPlaying = false;
        }
    }

    @Override
    public void c(LifecycleOwner owner) {
        d_2.e(owner, "owner");
        @e_2(c = "com.rensato.counter.zikr.viewmodels.MainViewModel$onCreate$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
        final class OnCreateTask extends h_2 implements p {
            public Object scope;

            OnCreateTask(l9.d_2 continuation) {
                super(2, continuation);
            }

            @Override
            public Object f(Object scope, Object continuation) {
                OnCreateTask task = new OnCreateTask((l9.d_2) continuation);
                task.scope = scope;
                task.j(i.a);
                return i.a;
            }

            @Override
            public final Object j(Object value) {
                s0_2.l(value);
                x_2 coroutineScope = (x_2) this.scope;
                MainViewModel viewModelScope = MainViewModel.this;
                // MediaPlayer.create can return null on failure; the check below then throws
                // instead of storing null.
                MediaPlayer createdPlayer = MediaPlayer.create(viewModelScope.u, R.raw.alarm);
                d_2.d(createdPlayer, "create(getApplication(), R.raw.alarm)");
                viewModelScope.alarmPlayer = createdPlayer;
                getAlarmPlayer().setOnPreparedListener(new MainPreparedListener(viewModelScope));
                MainViewModel viewModelScope2 = MainViewModel.this;
                // The stored TTS language is read from preferences before the engine is created,
                // so the init listener gets it.
                int ttsLang = viewModelScope2.prefs.getInt(String.valueOf(AppConfig.INSTANCE.getZeroInt()));
                // The engine starts asynchronously; speak must not run before this assignment,
                // since it requires textToSpeech to be non-null.
                viewModelScope2.textToSpeech = new TextToSpeech(viewModelScope2.u, new TtsInitListener(coroutineScope, ttsLang, viewModelScope2));
                return i.a;
            }

            @Override
            public final l9.d_2<i> b(Object scope, l9.d_2<?> continuation) {
                OnCreateTask task = new OnCreateTask(continuation);
                task.scope = scope;
                return (l9.d_2<i>) (l9.d_2) task;
            }
        }
        d0_2.c(g0_2.b(this), f0_2.b, 0, new OnCreateTask(null), 2, null);
    }

    @Override
    public void e(LifecycleOwner owner) {

    }

    @Override
    public void f(LifecycleOwner owner) {

    }

    @Override
    public void g(LifecycleOwner owner) {

    }

    /**
     * Throws instead of returning null when the alarm player has not been created yet.
     */
    public final MediaPlayer getAlarmPlayer() {
        MediaPlayer mediaPlayer = alarmPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        d_2.l("mpAlarm");
        throw null;
    }

    public final void speak(String sentence) {
        d_2.e(sentence, "sentence");
        // API 21 and later take an utterance id so completion can be matched to "hometts"; older
        // devices use the three-argument call.
        if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech textToSpeech2 = textToSpeech;
            // Fails if speak is called before the TTS engine was assigned in c.
            d_2.c(textToSpeech2);
            textToSpeech2.speak(sentence, 0, null, utteranceId);
            return;
        }
        TextToSpeech textToSpeech3 = textToSpeech;
        d_2.c(textToSpeech3);
        textToSpeech3.speak(sentence, 0, null);
    }

}
