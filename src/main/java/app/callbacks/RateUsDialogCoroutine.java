package app.callbacks;

import android.app.Dialog;
import android.widget.Button;

import com.rensato.counter.zikr.activities.MainActivity;

import app.functions.TwoArgFunction;

@n9.e_2(c = "com.rensato.counter.zikr.activities.MainActivity$showRateUsDialog$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RateUsDialogCoroutine extends n9.h_2 implements TwoArgFunction {
    public final MainActivity activity;

    public RateUsDialogCoroutine(MainActivity mainActivity, l9.d_2<? super RateUsDialogCoroutine> continuation) {
        super(2, (l9.d_2) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final l9.d_2<j9.i> b(Object obj, l9.d_2<?> continuation) {
        return (l9.d_2<j9.i>) (l9.d_2) new RateUsDialogCoroutine(this.activity, (l9.d_2) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RateUsDialogCoroutine) b((z9.x_2) scope, (l9.d_2) continuation)).j(j9.i.a);
    }

    @Override
    public final Object j(Object obj) {
        d5.s0_2.l(obj);
        // The new dialog is stored on the activity so the button listeners can dismiss that same
        // instance later.
        this.activity.dialog = new Dialog(this.activity);
        Dialog dialog = this.activity.dialog;
        s9.d_2.c(dialog);
        // Not cancelable, so back or outside taps do not close it; only the two buttons do.
        dialog.setCancelable(false);
        Dialog dialog2 = this.activity.dialog;
        s9.d_2.c(dialog2);
        dialog2.setContentView(com.rensato.counter.zikr.R.layout.dialog_rate_us);
        // Find the dialog's buttons
        Button button = (Button) e.b_2.d(this.activity.dialog, com.rensato.counter.zikr.R.id.btn_rateOk,
                "dialog!!.findViewById(R.id.btn_rateOk)");
        Button button2 = (Button) e.b_2.d(this.activity.dialog, com.rensato.counter.zikr.R.id.btn_not_now_dialog_rate_us,
                "dialog!!.findViewById(R.\u2026n_not_now_dialog_rate_us)");
        MainActivity mainActivity = this.activity;
        // Confirm goes to kind 0, which opens the store and records the answer.
        button.setOnClickListener(new RateUsClickListener(mainActivity, 0));
        MainActivity mainActivity2 = this.activity;
        // Not now goes to kind 0 of the other listener, which only dismisses and records nothing.
        button2.setOnClickListener(new MultiTargetClickListener(mainActivity2, 0));
        Dialog dialog3 = this.activity.dialog;
        if (dialog3 != null) {
            s9.d_2.c(dialog3);
            dialog3.show();
        }
        return j9.i.a;
    }
}
