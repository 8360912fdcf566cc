/*
 * Coroutine body that closes the splash screen and then starts the activity described by the
 * splash activity's mainIntent. invoke builds a fresh copy through create with the same activity,
 * then runs invokeSuspend on it with Unit, so each launch gets its own continuation. The body
 * never suspends: it rethrows a failed resume result before doing anything else, then returns
 * Unit.
 */
package app.callbacks;

import com.rensato.counter.zikr.activities.SplashActivity;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.rensato.counter.zikr.activities.SplashActivity$openMainActivity$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class OpenMainActivityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public OpenMainActivityCoroutine(SplashActivity splashActivity, kotlin.coroutines.Continuation<? super OpenMainActivityCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = splashActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new OpenMainActivityCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((OpenMainActivityCoroutine) (kotlin.coroutines.Continuation) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // finish only schedules the splash activity's teardown, so starting the next activity
        // afterward on the same instance still works.
        this.activity.finish();
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(splashActivity.mainIntent);
        return kotlin.Unit.INSTANCE;
    }
}
