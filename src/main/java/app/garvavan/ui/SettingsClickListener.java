/*
 * Routes a click to one of two static SettingsFragment handlers, chosen by a fixed action code.
 */
package app.garvavan.ui;

import android.view.View;

import com.rensato.counter.zikr.fragments.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsFragment.dismissTouchScreenDialog(this.fragment, view);
                return;
            // Every action other than 0, including negative values, reaches
            // dismissProximityDialog.
            default:
                SettingsFragment.dismissProximityDialog(this.fragment, view);
                return;
        }
    }
}
