/*
 * Dismiss callback that passes every dismissal of the dialog it is attached to back to the
 * QiblaActivity's onAlertDismissed, without passing on any details of the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.rensato.counter.zikr.activities.QiblaActivity;

public final class QiblaDismissListener implements DialogInterface.OnDismissListener {
    public final QiblaActivity activity;

    public QiblaDismissListener(QiblaActivity qiblaActivity) {
        this.activity = qiblaActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.onAlertDismissed();
    }
}
