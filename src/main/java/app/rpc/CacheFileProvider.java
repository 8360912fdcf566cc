/*
 * Serves two unrelated callbacks chosen by the constructor: given a Context it supplies a cache
 * directory lazily, and given an RpcClient and a request Bundle it continues an RPC task. Each
 * instance supports only the method that matches its constructor, because the fields are cast
 * accordingly.
 */
package app.rpc;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.Objects;

import com.android.volley.toolbox.DiskBasedCache;

public final class CacheFileProvider implements Continuation, DiskBasedCache.FileSupplier {
	public final Object context;
    // Holds the RpcClient or the lazily created cache directory, depending on the constructor
    public Object cacheDirectory;

    public CacheFileProvider(Context context) {
        this.context = context;
		this.cacheDirectory = null;
    }

    @Override
    public File get() {
        if (this.cacheDirectory == null) {
            // Built on the first call and reused afterwards; creating the File object does not
            // create the directory on disk.
            this.cacheDirectory = new File(((Context) context).getCacheDir(), "volley");
        }

        return (File) this.cacheDirectory;
    }
	
    public CacheFileProvider(RpcClient client, Bundle bundle) {
        this.cacheDirectory = client;
		this.context = bundle;
    }
	
    @Override
    public final Object then(Task task) {
        RpcClient client = (RpcClient) this.cacheDirectory;
        Bundle bundle = (Bundle) this.context;
        Objects.requireNonNull(client);

        if (task.isSuccessful()) {
			Bundle result = (Bundle) task.getResult();
            // Only a successful reply carrying "google.messenger" triggers a resend of the same
            // bundle, converted by RESPONSE_CONVERTER on the completing thread via Runnable::run;
            // any other outcome returns the original task.
            if (result != null && result.containsKey("google.messenger")) {
                task = client.sendRequest(bundle).onSuccessTask(Runnable::run, PointFConverter.RESPONSE_CONVERTER);
            }
        }

        return task;
    }
}
