/*
 * Gives a broadcast receiver one-time Hilt field injection from the application's component.
 * onReceive checks a volatile flag, then checks it again under injectLock, so concurrent calls
 * inject at most once per receiver instance.
 */
package app.ads.holder;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rensato.counter.zikr.AlarmNotificationReceiver;

public abstract class AlarmReceiverBase extends BroadcastReceiver {
    public volatile boolean isInjected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(final Context c, Intent intent) {
        // The unlocked check skips the lock once injection is done. The second check stops a
        // thread that waited on the lock from injecting a second time.
        if (!isInjected) {
            synchronized (injectLock) {
                if (!isInjected) {
                    Application applicationContext = dagger.hilt.android.internal.Contexts.getApplication(c.getApplicationContext());

                    if (!(applicationContext instanceof dagger.hilt.internal.GeneratedComponentManager)) {
                        throw new IllegalArgumentException(String.format(
                                "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s",
                                applicationContext.getClass()));
                    }
                    // This cast works because AppComponent implements AlarmReceiverInjector, and
                    // this must be an AlarmNotificationReceiver or the cast throws.
                    AlarmReceiverInjector injector = (AlarmReceiverInjector) ((dagger.hilt.internal.GeneratedComponentManager) applicationContext).generatedComponent();
                    injector.inject((AlarmNotificationReceiver) this);
                    // The flag is set only after inject returns, so a failed injection leaves it
                    // false and the next broadcast tries again.
                    isInjected = true;
                }
            }
        }
    }
}
