/*
 * Owns the app-wide Hilt component. The manager builds it on first request from
 * DaggerAppComponent, with the application as context, and onCreate injects the TasbihApp fields
 * before the platform Application.onCreate runs.
 */
package app.ads.holder;

import android.app.Application;

import com.rensato.counter.zikr.TasbihApp;

public abstract class TasbihAppBase extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                // The manager calls this supplier only when it first needs the component.
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(TasbihAppBase.this))
                            .build();
                }
            });


    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }


    @Override
    public void onCreate() {
        ((TasbihAppInjector) generatedComponent()).inject((TasbihApp) this);
        // Injection has already happened by this point, so every injected field is set before this
        // call and before onCreate returns.
        super.onCreate();
    }
}
