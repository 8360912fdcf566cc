package app.callbacks;

import com.rensato.counter.zikr.activities.SplashActivity;

import app.functions.TwoArgFunction;

@n9.e_2(c = "com.rensato.counter.zikr.activities.SplashActivity$openMainActivity$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class OpenMainActivityCoroutine extends n9.h_2 implements TwoArgFunction {
    public final SplashActivity activity;

    public OpenMainActivityCoroutine(SplashActivity splashActivity, l9.d_2<? super OpenMainActivityCoroutine> continuation) {
        super(2, (l9.d_2) continuation);
        this.activity = splashActivity;
    }

    @Override
    public final l9.d_2<j9.i> b(Object obj, l9.d_2<?> continuation) {
        return (l9.d_2<j9.i>) (l9.d_2) new OpenMainActivityCoroutine(this.activity, (l9.d_2) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body at once with the unit value.
        return ((OpenMainActivityCoroutine) b((z9.x_2) scope, (l9.d_2) continuation)).j(j9.i.a);
    }

    @Override
    public final Object j(Object obj) {
        // Runs before any work, so a failed result passed in stops the body here.
        d5.s0_2.l(obj);
        // Finish is requested before the start; both take effect on the UI thread, so the ordering
        // only decides which call is made first.
        this.activity.finish();
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(splashActivity.mainIntent);
        return j9.i.a;
    }
}
