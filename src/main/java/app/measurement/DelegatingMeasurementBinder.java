/*
 * Adapts one AnalyticsApi into another by forwarding every call, with its arguments and return
 * value unchanged, to a wrapped instance fixed at construction. It holds no state of its own, so
 * its behaviour, thread rules and results are entirely those of the delegate.
 */
package app.measurement;

import android.os.Bundle;

import analytics.AnalyticsApi;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DelegatingMeasurementBinder extends MeasurementBinderBase {
    /**
     * Final and never null after construction, so every call goes to the same target for the
     * binder's whole lifetime.
     */
    public final AnalyticsApi delegate;

    public DelegatingMeasurementBinder(AnalyticsApi delegate) {
        // Rejects a null delegate at once with a NullPointerException carrying "null reference",
        // rather than failing on the first forwarded call.
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.delegate.endAdUnitExposure(adUnitId);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.delegate.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final void logEventInternal(String origin, String name, Bundle bundle) {
        this.delegate.logEventInternal(origin, name, bundle);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        // Results, including null or an empty list, are passed through untouched; no copy or
        // filtering is made here.
        return this.delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void logEventNoInterceptor(String origin, String name, Bundle bundle) {
        this.delegate.logEventNoInterceptor(origin, name, bundle);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }
}
