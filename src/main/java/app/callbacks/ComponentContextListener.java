/*
 * Runs member injection once for its HiltBaseActivity, when the activity's context becomes
 * available; the injected flag stops later context callbacks from injecting again.
 */
package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ComponentContextListener implements OnContextAvailableListener {

    public final HiltBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponent) activity.generatedComponent())
					.inject((ThemedActivity) activity);
        }
    }

    public ComponentContextListener(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
