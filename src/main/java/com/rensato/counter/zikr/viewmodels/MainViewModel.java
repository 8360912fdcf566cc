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

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;

import app.coroutines.MainPreparedListener;
import app.coroutines.TtsInitListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    public final MediaPlayer tickPlayer;

    public final Prefs prefs;

    /**
     * Stays null until the task launched from onCreate runs; getAlarmPlayer throws before then.
     */
    public MediaPlayer alarmPlayer;

    public TextToSpeech textToSpeech;

    public final String utteranceId;

    /**
     * Set once the alarm player is prepared; cleared when onDestroy releases it.
     */
    public boolean alarmPrepared;

    /**
     * @param application an application a ViewModel operates on.
     * @param mpTick An instance of a media player used for the tasbeeh tick
     */
    public MainViewModel(Application application, final MediaPlayer mpTick, Prefs prefs) {
        super(application);
        Intrinsics.checkNotNullParameter(mpTick, "mpTick");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        tickPlayer = mpTick;
        this.prefs = prefs;
        this.utteranceId = "hometts";
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The next onCreate makes a new player and speech engine, so this owner's are released.
        if (alarmPlayer != null) {
            getAlarmPlayer().release();
            // Cleared after release so a second call does not release the same player again.
            alarmPlayer = null;
            alarmPrepared = false;
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        @DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.MainViewModel$onCreate$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
        final class OnCreateTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object scope;

            OnCreateTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                OnCreateTask task = new OnCreateTask((Continuation) continuation);
                task.scope = scope;
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object value) {
                ResultKt.throwOnFailure(value);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // MediaPlayer.create can return null on failure; the check below then throws
                // instead of storing null.
                MediaPlayer createdPlayer = MediaPlayer.create(getApplication(), R.raw.alarm);
                Intrinsics.checkNotNullExpressionValue(createdPlayer, "create(getApplication(), R.raw.alarm)");
                alarmPlayer = createdPlayer;
                getAlarmPlayer().setOnPreparedListener(new MainPreparedListener(MainViewModel.this));
                // The stored TTS language is read from preferences before the engine is created,
                // so the init listener gets it.
                int ttsLang = prefs.getInt(String.valueOf(AppConfig.INSTANCE.getZeroInt()));
                // The engine starts asynchronously; speak must not run before this assignment,
                // since it requires textToSpeech to be non-null.
                textToSpeech = new TextToSpeech(getApplication(), new TtsInitListener(coroutineScope, ttsLang, MainViewModel.this));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
                OnCreateTask task = new OnCreateTask(continuation);
                task.scope = scope;
                return (Continuation<Unit>) (Continuation) task;
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OnCreateTask(null));
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    /**
     * Throws instead of returning null when the alarm player has not been created yet.
     */
    public final MediaPlayer getAlarmPlayer() {
        MediaPlayer mediaPlayer = alarmPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mpAlarm");
        throw null;
    }

    public final void speak(String sentence) {
        Intrinsics.checkNotNullParameter(sentence, "sentence");
        // API 21 and later take an utterance id so completion can be matched to "hometts"; older
        // devices use the three-argument call.
        if (Build.VERSION.SDK_INT >= 21) {
            // Fails if speak is called before the TTS engine was assigned in onCreate.
            Intrinsics.checkNotNull(textToSpeech);
            textToSpeech.speak(sentence, 0, null, utteranceId);
            return;
        }
        Intrinsics.checkNotNull(textToSpeech);
        textToSpeech.speak(sentence, 0, null);
    }

    /**
     * True once the alarm player is prepared (MainPreparedListener); read by the home screen.
     */
    public final boolean isAlarmPrepared() {
        return alarmPrepared;
    }

    /**
     * Applies the language chosen in the settings, by its index in the settings' list, to the
     * speech engine; the same mapping the engine gets at start.
     */
    public final void setSpeech(int languageIndex) {
        if (textToSpeech != null) {
            new TtsInitListener(ViewModelKt.getViewModelScope(this), languageIndex, this).onInit(TextToSpeech.SUCCESS);
        }
    }
}
