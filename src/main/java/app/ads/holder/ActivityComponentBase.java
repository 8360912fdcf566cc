/*
 * Abstract activity-scope component type that joins the app's ActivityComponent with Hilt's entry
 * points for default view-model factories and for building fragment components.
 */
package app.ads.holder;

import app.callbacks.ActivityComponent;

public abstract class ActivityComponentBase implements ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
}
