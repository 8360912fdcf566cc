package app.ads.holder;

import android.app.Application;

import com.rensato.counter.zikr.TasbihApp;

/**
 * Application that owns the root component and injects itself in onCreate.
 */
public abstract class TasbihAppBase extends Application implements g9.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
                // Called by the manager to build the root component, bound to this application as
                // its context.
                public Object a() {
                    DaggerAppComponent.AppComponentBuilder appcomponentbuilder = DaggerAppComponent.builder();
                    appcomponentbuilder.applicationContextModule(new f9.a_2(TasbihAppBase.this));
                    return appcomponentbuilder.build();
                }
            });


    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }


    @Override
    public void onCreate() {
        TasbihAppInjector inject = (TasbihAppInjector) generatedComponent();
        TasbihApp app = ((TasbihApp) this);
        inject.inject(app);
        // Injection comes before super.onCreate so the application's fields are ready first.
        super.onCreate();
    }
}
