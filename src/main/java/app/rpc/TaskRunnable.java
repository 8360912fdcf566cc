/*
 * Runs one of several fixed actions on a single target, chosen by the type code given at
 * construction; the target must be of the type that the chosen action casts to.
 */
package app.rpc;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

import work.Stoppable;

import ads.Listener;
import ads.ListenerImpl;
import ads.ListenerOwner;
import ads.Controller;
import ads.StateHolder;
import ads.Processor;
import ads.Operation;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs on the target
    public final int type;
	public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
		this.target = target;
    }
	
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // trySetException succeeds only if the task is not already complete, so the
                // warning is logged only when this timeout actually fails it.
                if (((TaskCompletionSource) this.target).trySetException(new IOException("TIMEOUT"))) {
                	Log.w("Rpc", "No response");
				}
				return;
            case 1:
                ListenerOwner owner = (ListenerOwner) this.target;
                Listener listener = owner.listener;
                // With no listener set, nothing happens.
                if (listener != null) {
                    ((ListenerImpl) listener).notifyListener();
                }
				return;
            case 2:
                Controller.runDeferred((Controller) this.target);
				return;
            case 3:
                ((StateHolder) this.target).pending = false;
				return;
            case 4:
                ((Operation) this.target).perform();
				return;
            case 5:
                ((Processor) this.target).process();
				return;
            // Any type other than 0 to 5 stops the target.
            default:
                ((Stoppable) this.target).stop();
        }
    }
}
