/*
 * Gives the messaging service a lazily created Hilt service component. It injects the service's
 * fields once in onCreate, before the base service's own onCreate runs.
 */
package app.ads.holder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rensato.counter.zikr.FCMService;

public abstract class FcmServiceBase extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }


    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before inject runs, so even if injection throws, a later onCreate on
            // this instance does not retry it. The component returned must implement
            // FcmServiceInjector, as FcmServiceComponentBase does.
            injected = true;
            ((FcmServiceInjector) generatedComponent()).inject((FCMService) this);
        }
        super.onCreate();
    }
}
