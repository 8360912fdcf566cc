// Stand-in for play-services-measurement's internal AppMeasurement API interface (not to be had):
// the calls the measurement binders serve.
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsApi {
    void endAdUnitExposure(String adUnitId);

    void beginAdUnitExposure(String adUnitId);

    void logEventInternal(String origin, String name, Bundle bundle);

    List<Bundle> getConditionalUserProperties(String origin, String name);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    void setDefaultEventParameters(Bundle bundle);

    void logEventNoInterceptor(String origin, String name, Bundle bundle);

    long generateEventId();

    String getCurrentScreenName();

    String getGmpAppId();

    String getAppInstanceId();

    String getCurrentScreenClass();

    int getMaxUserProperties(String origin);
}
