/*
 * Coroutine body that builds and shows the rate-us dialog for a MainActivity. It stores the dialog
 * in the activity's dialog field so the button listeners can later dismiss it. invoke makes a
 * fresh instance through create and runs it with Unit, and the body never suspends. The dialog
 * must be assigned before the listeners are attached, because both dismiss handlers read
 * activity.dialog when clicked.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.Button;

import com.rensato.counter.zikr.activities.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.rensato.counter.zikr.activities.MainActivity$showRateUsDialog$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RateUsDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public RateUsDialogCoroutine(MainActivity mainActivity, Continuation<? super RateUsDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RateUsDialogCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RateUsDialogCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.dialog = new Dialog(this.activity);
        Dialog dialog = this.activity.dialog;
        Intrinsics.checkNotNull(dialog);
        // Not cancelable, so back presses and outside taps leave the dialog open and the user
        // leaves through its buttons.
        dialog.setCancelable(false);
        // The content view must be set before findViewById, or the button lookups return null and
        // the checks below throw.
        dialog.setContentView(com.rensato.counter.zikr.R.layout.dialog_rate_us);
        // Find the dialog's buttons
        Button rateButton = this.activity.dialog.findViewById(com.rensato.counter.zikr.R.id.btn_rateOk);
        Intrinsics.checkNotNullExpressionValue(rateButton, "dialog!!.findViewById(R.id.btn_rateOk)");
        Button notNowButton = this.activity.dialog.findViewById(com.rensato.counter.zikr.R.id.btn_not_now_dialog_rate_us);
        Intrinsics.checkNotNullExpressionValue(notNowButton, "dialog!!.findViewById(R.\u2026n_not_now_dialog_rate_us)");
        // Rate opens the store listing and saves the rated flag. Not now only dismisses the
        // dialog, leaving that flag untouched.
        rateButton.setOnClickListener(new RateUsClickListener(this.activity, 0));
        notNowButton.setOnClickListener(new MultiTargetClickListener(this.activity, 0));
        dialog.show();
        return Unit.INSTANCE;
    }
}
