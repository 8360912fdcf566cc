/*
 * Implements SessionApi on top of a SessionBackend in three ways. Some calls go straight to the
 * backend on the caller's thread. Write calls queue a task on the backend's executor and return at
 * once. The string getters queue a task together with a BlockingResult and block the caller until
 * the task fills it or the timeout ends.
 */
package app.session;

import android.os.Bundle;

import app.api.SessionApi;
import app.backend.AppIdTask;
import app.backend.BeginExposureTask;
import app.backend.BlockingResult;
import app.backend.CachedInstanceIdTask;
import app.backend.ClearConditionalPropertyTask;
import app.backend.EndExposureTask;
import app.backend.ScreenClassTask;
import app.backend.ScreenNameTask;
import app.backend.SessionBackend;
import app.backend.SetConditionalPropertyTask;

import java.util.List;
import java.util.Map;

public final class RemoteSessionClient implements SessionApi {
    public final SessionBackend backend;

    public RemoteSessionClient(SessionBackend backend) {
        this.backend = backend;
    }

    /**
     * Runs directly on the caller's thread, without the executor.
     */
    @Override public long generateEventId() { return backend.generateEventId(); }

    // Runs the query on the backend's executor and waits up to 500 ms for its answer
    @Override
    public String getScreenName() {
        // Each call gets its own BlockingResult, so callers that run at the same time each wait
        // for their own answer.
        BlockingResult result = new BlockingResult();
        backend.executor.execute(new ScreenNameTask(backend, result));
        return result.awaitString(500L);
    }

    @Override
    public String getScreenClass() {
        BlockingResult result = new BlockingResult();
        backend.executor.execute(new ScreenClassTask(backend, result));
        return result.awaitString(500L);
    }

    @Override
    public String getAppId() {
        BlockingResult result = new BlockingResult();
        backend.executor.execute(new AppIdTask(backend, result));
        return result.awaitString(500L);
    }

    /**
     * Like the two property reads below, this asks the backend directly rather than through the
     * executor.
     */
    @Override public int getMaxUserProperties(String origin) { return backend.getMaxUserProperties(origin); }

    // Only waits 50 ms for the answer
    @Override
    public String getCachedInstanceId() {
        BlockingResult result = new BlockingResult();
        backend.executor.execute(new CachedInstanceIdTask(backend, result));
        return result.awaitString(50L);
    }

    @Override
    public void setConditionalProperty(Bundle conditionalUserProperty) {
        // Queued and not awaited, so the method returns before the property is stored, and a
        // direct getConditionalProperties call made right after may run ahead of this task.
        backend.executor.execute(new SetConditionalPropertyTask(backend, conditionalUserProperty));
    }

    @Override
    public void beginExposure(String adUnitId) {
        // Begin and end are queued on the same executor; whether they run in call order depends on
        // that executor.
        backend.executor.execute(new BeginExposureTask(backend, adUnitId));
    }

    @Override
    public void endExposure(String adUnitId) {
        backend.executor.execute(new EndExposureTask(backend, adUnitId));
    }

    @Override public List<Bundle> getConditionalProperties(String origin, String name) { return backend.getConditionalProperties(origin, name); }

    @Override
    public Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) { return backend.getUserProperties(origin, name, includeInternal); }

    @Override
    public void clearConditionalProperty(String name, String origin, Bundle bundle) {
        backend.executor.execute(new ClearConditionalPropertyTask(backend, name, origin, bundle));
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        // Unlike the other writes, this runs on the caller's thread and is not queued; the two
        // true flags and the null are passed as fixed values on every call.
        backend.logEvent(origin, name, bundle, true, true, null);
    }
}
