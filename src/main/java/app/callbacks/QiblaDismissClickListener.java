/*
 * Click handler whose behaviour is chosen by kind. Kind 0 dismisses the dialog held by a
 * QiblaActivity target, kind 1 throws, and any other kind forwards the click to
 * InternetSelbefenFragment.onPreviousClick. The target is cast for each kind, so a target and kind
 * that don't match fail with a ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.activities.QiblaActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenFragment;

public final class QiblaDismissClickListener implements View.OnClickListener {
    // Chooses which target's handler the click is routed to.
    public final int kind;
    public final Object target;

    public QiblaDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                QiblaActivity activity = (QiblaActivity) this.target;
                Dialog dialog = activity.dialog;
                // A click before the activity has built its dialog throws
                // UninitializedPropertyAccessException instead of being ignored.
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
                InternetSelbefenFragment.onPreviousClick((InternetSelbefenFragment) this.target, view);
                return;
        }
    }
}
