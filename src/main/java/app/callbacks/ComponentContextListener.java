package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs injection once, when the activity first gets a context, before onCreate reads injected
 * fields.
 */
public class ComponentContextListener implements OnContextAvailableListener {

    public final HiltBaseActivity component;

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity source = this.component;
        // The flag keeps a second context callback from injecting again.
        if (!source.injected) {
            source.injected = true;
            ((ActivityComponent) source.generatedComponent())
					.inject((ThemedActivity) source);
        }
    }

    public ComponentContextListener(HiltBaseActivity component) {
        this.component = component;
    }
}
