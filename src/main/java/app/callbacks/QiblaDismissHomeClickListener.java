/*
 * Click handler with two behaviours chosen by kind. Kind 0 dismisses a QiblaActivity's dialog, and
 * every other kind calls incrementCountNew on a HomeFragment target. The target's type must match
 * its kind, or the cast throws.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.activities.QiblaActivity;
import com.rensato.counter.zikr.fragments.HomeFragment;

public final class QiblaDismissHomeClickListener implements View.OnClickListener {
    // Chooses which target's handler the click is routed to.
    public final int kind;
    public final Object target;

    public QiblaDismissHomeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                QiblaActivity activity = (QiblaActivity) this.target;
                Dialog dialog = activity.dialog;
                // A click before the activity creates its dialog throws
                // UninitializedPropertyAccessException rather than being ignored.
                if (dialog == null) {
                    // lateinit property not yet initialized
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            // Any kind other than 0 lands here, not only 1.
            default:
                ((HomeFragment) this.target).incrementCountNew();
                return;
        }
    }
}
