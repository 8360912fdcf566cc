/*
 * Click handler chosen by kind. Kind 0 confirms a QiblaActivity's alert and then dismisses its
 * dialog, while every other kind calls decrementCountNew on a HomeFragment target. The target must
 * have the type its kind expects, or the cast throws.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.activities.QiblaActivity;
import com.rensato.counter.zikr.fragments.HomeFragment;

public final class QiblaResetClickListener implements View.OnClickListener {
    // Chooses which target's handler the click is routed to.
    public final int kind;
    public final Object target;

    public QiblaResetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                QiblaActivity activity = (QiblaActivity) this.target;
                // Confirmation runs first, so if onAlertConfirmed throws, the dialog stays open.
                activity.onAlertConfirmed(activity);
                Dialog dialog = activity.dialog;
                if (dialog == null) {
                    // lateinit property not yet initialized
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            default:
                ((HomeFragment) this.target).decrementCountNew();
                return;
        }
    }
}
