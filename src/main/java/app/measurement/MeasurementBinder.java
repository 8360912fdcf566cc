/*
 * Serves the AnalyticsApi calls directly from a local analytics service. It keeps the service and
 * the frontend obtained from it at construction, then routes each call to the exposure tracker,
 * frontend, scheduler, utils or screen tracker. Exposure calls are stamped with the service
 * clock's elapsed time, and default parameters with its current time. The two property reads block
 * the caller while a task runs on the analytics scheduler. They therefore refuse to run on the
 * worker or main thread, and fall back to empty results on refusal or timeout.
 */
package app.measurement;

import android.os.Bundle;

import analytics.AnalyticsFrontend;
import analytics.AnalyticsService;
import analytics.ConditionalPropertiesTask;
import analytics.PropertyUtils;
import analytics.ScreenInfo;
import analytics.UserPropertiesTask;
import analytics.UserProperty;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import util.ThreadChecks;

public final class MeasurementBinder extends MeasurementBinderBase {
    public final AnalyticsService service;

    /**
     * Captured once from service.getFrontend(); most methods use this copy, but logEventInternal
     * asks the service again on each call.
     */
    public final AnalyticsFrontend frontend;

    public MeasurementBinder(AnalyticsService service) {
        Objects.requireNonNull(service, "null reference");
        this.service = service;
        this.frontend = service.getFrontend();
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.service.getExposureTracker().endExposure(adUnitId, this.service.clock.elapsedTime());
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.service.getExposureTracker().beginExposure(adUnitId, this.service.clock.elapsedTime());
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        ArrayList<Bundle> list;
        // The thread checks come first: from the worker thread or the main thread the method logs
        // a warning and returns an empty list without scheduling anything.
        if (frontend.service.getScheduler().isWorkerThread()) {
            frontend.service.getLogger().warn.log("Cannot get conditional user properties from analytics worker thread");
            list = new ArrayList<>(0);
        } else if (ThreadChecks.isMainThread()) {
            frontend.service.getLogger().warn.log("Cannot get conditional user properties from main thread");
            list = new ArrayList<>(0);
        } else {
            AtomicReference reference = new AtomicReference<>();
            // runAndWait runs ConditionalPropertiesTask with a 5000 limit; the task hands its list
            // back through the shared reference, and a null there afterwards is treated as a
            // timeout.
            frontend.service.getScheduler().runAndWait(reference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(frontend, reference, origin, name));
            List result = (List) reference.get();
            if (result == null) {
                frontend.service.getLogger().warn.logValue("Timed out waiting for get conditional user properties", null);
                list = new ArrayList<>();
            } else {
                list = PropertyUtils.toBundleList(result);
            }
        }
        return list;
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        if (frontend.service.getScheduler().isWorkerThread()) {
            frontend.service.getLogger().warn.log("Cannot get user properties from analytics worker thread");
        } else if (!ThreadChecks.isMainThread()) {
            AtomicReference reference = new AtomicReference<>();
            frontend.service.getScheduler().runAndWait(reference, 5000L, "get user properties", new UserPropertiesTask(frontend, reference, origin, name, includeInternal));
            List result = (List) reference.get();
            if (result != null) {
                // Null values are dropped, so the map can be smaller than the list; a repeated
                // name keeps the last value put.
                ArrayMap<String, Object> properties = new ArrayMap<>(result.size());
                for (UserProperty property : (List<UserProperty>) result) {
                    Object value = property.value();
                    if (value != null) {
                        properties.put(property.name, value);
                    }
                }
                return properties;
            }
            // Reached only when the wait produced no list; the timeout and both refused thread
            // cases all end in the immutable empty map below.
            frontend.service.getLogger().warn.logValue("Timed out waiting for handle get user properties, includeInternal", includeInternal);
        } else {
            frontend.service.getLogger().warn.log("Cannot get user properties from main thread");
        }
        return Collections.emptyMap();
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.frontend.applyDefaultParameters(bundle, this.frontend.service.clock.currentTime());
    }

    @Override
    public final String getGmpAppId() {
        return this.frontend.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.frontend.getAppInstanceId();
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        Preconditions.checkNotEmpty(origin);
        this.frontend.service.getClass();
        // The limit is the fixed value 25 for every origin; checkNotEmpty rejects an empty origin
        // before that.
        return 25;
    }

    @Override
    public final void logEventInternal(String origin, String name, Bundle bundle) {
        this.service.getFrontend().logEvent(origin, name, bundle);
    }

    @Override
    public final void logEventNoInterceptor(String origin, String name, Bundle bundle) {
        this.frontend.recordEvent(origin, name, bundle);
    }

    @Override
    public final long generateEventId() {
        return this.service.getUtils().nextEventId();
    }

    @Override
    public final String getCurrentScreenName() {
        ScreenInfo screen = this.frontend.service.getScreenTracker().currentScreen;
        // Returns null when no screen is being tracked, rather than an empty name.
        return screen != null ? screen.screenName : null;
    }

    @Override
    public final String getCurrentScreenClass() {
        ScreenInfo screen = this.frontend.service.getScreenTracker().currentScreen;
        return screen != null ? screen.screenClass : null;
    }
}
