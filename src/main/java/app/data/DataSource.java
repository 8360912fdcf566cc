package app.data;

import com.google.android.gms.tasks.Task;

/**
 * Source of a string value that can be read directly or as an asynchronous result.
 */
public interface DataSource {
    
    String getKey();
    
    void setCallback(DataSourceCallback callback);
    
    /**
     * Asynchronous way to get the value.
     */
    Task<String> observeValue();
    
    /**
     * Has no methods, so any implementation can be passed to setCallback.
     */
    interface DataSourceCallback {
    }
}
