// Stand-in for play-services-measurement's internal AppMeasurementSdk API interface (not to be had):
// the calls a measurement session client serves.
package app.api;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface SessionApi {
    long generateEventId();

    String getScreenName();

    String getScreenClass();

    String getAppId();

    int getMaxUserProperties(String eventName);

    String getCachedInstanceId();

    void setConditionalProperty(Bundle conditionalUserProperty);

    void beginExposure(String adUnitId);

    void endExposure(String adUnitId);

    List<Bundle> getConditionalProperties(String origin, String name);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    void clearConditionalProperty(String name, String origin, Bundle bundle);

    void logEvent(String origin, String name, Bundle bundle);
}
