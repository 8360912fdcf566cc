package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class shared by three screens; the kind given at construction fixes which target
 * type the object must be.
 */
public final class MultiTargetClickListener implements View.OnClickListener {
    // Chooses which target's handler the click is routed to.
    public final int kind;
    public final Object target;

    public MultiTargetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 needs a MainActivity whose dialog is already set, kind 1 a HomeFragment, and any
        // other value an InternetSelbefenFragment; a wrong type fails with a cast error.
        switch (this.kind) {
            case 0: {
                Dialog dialog = ((MainActivity) this.target).dialog;
                // Fails when the dialog field is null, before any dismiss.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            case 1:
                // Not constructed with this kind; the home screen wires its own listeners.
                return;
            default:
                // Not constructed with other kinds; the wazifa screen wires its own listeners.
                return;
        }
    }
}
