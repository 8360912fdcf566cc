/*
 * Clears RPC bookkeeping when a task finishes, and separately binds three stored objects onto an
 * attach target; each of the two uses casts the three Object fields differently.
 */
package app.rpc;

import java.util.concurrent.ScheduledFuture;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.AttachAction;
import ads.AttachDescriptor;
import ads.AttachOptions;
import ads.AttachSource;
import ads.AttachTarget;

public final class CancellableTask implements OnCompleteListener, AttachAction {
    public final Object owner;
    public final Object key;
    public final Object future;
	
    public CancellableTask(Object owner, Object key, Object future) {
        this.owner = owner;
		this.key = key;
		this.future = future;
    }
 
    @Override
    public void attach(Object target) {
		((AttachTarget) target).bind((AttachSource) this.owner, (AttachDescriptor) this.key, (AttachOptions) this.future);
    }

    @Override
    public void onComplete(Task task) {
        RpcClient client = (RpcClient) this.owner;
        String requestId = (String) this.key;
        ScheduledFuture scheduledFuture = (ScheduledFuture) this.future;
        // The map is updated under its own lock, and the entry for this request id goes first; the
        // scheduled future is then cancelled with cancel(false), so a running future is not
        // interrupted.
        synchronized (client.pendingResponses) {
            client.pendingResponses.remove(requestId);
        }

        scheduledFuture.cancel(false);
    }
}
