/*
 * Abstract application-scope component type. It offers the app and alarm receiver injectors plus
 * Hilt's builder entry points for activity-retained and service components.
 */
package app.ads.holder;

public abstract class AppComponent implements AlarmReceiverInjector, TasbihAppInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
