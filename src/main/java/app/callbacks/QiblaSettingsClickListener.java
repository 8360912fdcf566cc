package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.activities.QiblaActivity;

/**
 * Kind 0 dismisses the Qibla dialog; no other kind is ever constructed.
 */
public final class QiblaSettingsClickListener implements View.OnClickListener {
    // Chooses which target's handler the click is routed to.
    public final int kind;
    public final Object target;

    public QiblaSettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                QiblaActivity activity = (QiblaActivity) this.target;
                Dialog dialog = activity.dialog;
                // Throws when the dialog was never assigned.
                if (dialog == null) {
                    // lateinit property not yet initialized
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            case 1:
                throw new IllegalStateException("kind " + this.kind + " is never constructed");
            default:
                throw new IllegalStateException("kind " + this.kind + " is never constructed");
        }
    }
}
