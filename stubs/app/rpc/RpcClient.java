// Stand-in for com.google.android.gms.cloudmessaging.Rpc (play-services-cloud-messaging, not to be
// had): with no Google Play services here every request fails as the real client fails without them.
package app.rpc;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RpcClient {
    /** The requests waiting for an answer, by request id. */
    public final Map<String, TaskCompletionSource<Bundle>> pendingResponses = new HashMap<>();

    public Task<Bundle> sendRequest(Bundle data) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
