/*
 * Click handler chosen by kind. Kind 0 is used on the rate-us dialog's rate button: it opens the
 * app's store listing, records that the user rated, and closes the dialog. Kind 1 increments a
 * HomeFragment's count, and any other kind does nothing. The target is cast to the type its kind
 * expects.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RateUsClickListener implements View.OnClickListener {
    // Chooses which target's handler the click is routed to.
    public final int kind;
    public final Object target;

    public RateUsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                try {
                    // The market: URI asks an installed store app for this package's page, taking
                    // the package name from the application context.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getApplicationContext().getPackageName()))));
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web listing
                    activity.openIntentSafely(new Intent("android.intent.action.VIEW",
                            Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=",
                            activity.getApplicationContext().getPackageName()))));
                }
                // The flag is saved after either launch path, so the click counts as rated even
                // when only the browser fallback opened.
                activity.getPrefs().putBoolean(activity.rateUsKey, true);
                Dialog dialog = activity.dialog;
                // Fails with a NullPointerException if the activity's dialog field was cleared
                // before the click.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            case 1:
                ((HomeFragment) this.target).incrementCountNew();
                return;
            default:
                // Not constructed with other kinds; the wazifa screen wires its own listeners.
                return;
        }
    }
}
