/*
 * Computes the initial bearing from a latitude/longitude pair to a fixed target point, saves it
 * through the activity's Prefs under "QiblaDegree" and returns it as a Float. invoke builds a
 * fresh instance from the same captured values and runs invokeSuspend at once, and create does the
 * same for the coroutine machinery. invokeSuspend has no suspension points, so each run finishes
 * in one call.
 */
package com.rensato.counter.zikr.activities;

import app.ads.holder.Prefs;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.rensato.counter.zikr.activities.QiblaActivity$updateUi$1$bearing$1", f = "QiblaActivity.kt", l = {}, m = "invokeSuspend")
public final class QiblaDegreeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Float>, Object> {
    // The activity is used only for getPrefs. Latitude and longitude are in degrees and are
    // converted to radians before use.
    public final QiblaActivity activity;

    public final double latitude;

    public final double longitude;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Float> continuation) {
        // The scope argument is unused. A new instance is built so that the passed continuation
        // receives the result.
        return new QiblaDegreeCoroutine(latitude, longitude, activity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was started with a failed result. Otherwise the argument is
        // ignored.
        kotlin.ResultKt.throwOnFailure(result);
        // Initial great-circle bearing from the given position to the Kaaba, stored and returned in degrees [0, 360)
        double kaabaLatitude = Math.toRadians(21.422507d);
        double currentLatitude = Math.toRadians(latitude);
        double longitudeDifference = Math.toRadians(39.826209d - longitude);
        double bearing = Math.toDegrees(Math.atan2(Math.sin(longitudeDifference) * Math.cos(kaabaLatitude),
                Math.sin(kaabaLatitude) * Math.cos(currentLatitude)
                        - Math.cos(longitudeDifference) * (Math.cos(kaabaLatitude) * Math.sin(currentLatitude))));
        // atan2 gives degrees in (-180, 180], so adding 360 and taking the remainder folds the
        // value into [0, 360). For example, -45 becomes 315 % 360 = 315, and 90 becomes 450 % 360
        // = 90.
        float degree = (float) ((bearing + 360) % 360);
        Prefs prefs = activity.getPrefs();
        prefs.editor.putFloat("QiblaDegree", degree);
        // putFloat only stages the value, and this apply on the same editor commits it.
        prefs.editor.apply();
        return degree;
    }

    public QiblaDegreeCoroutine(double latitude, double longitude, QiblaActivity activity, Continuation<? super Float> continuation) {
        super(2, (Continuation) continuation);
        this.latitude = latitude;
        this.longitude = longitude;
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QiblaDegreeCoroutine(latitude, longitude, activity, (Continuation) continuation);
    }
}
