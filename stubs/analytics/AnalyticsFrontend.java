// Stand-in for play-services-measurement's internal frontend (not to be had): keeps what is logged
// and the stored properties, no measurement is done.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsFrontend extends ServiceComponent {
    public List<Object> conditionalProperties;
    public List<UserProperty> userProperties;
    public Bundle defaultParameters;
    public String gmpAppId;
    public String appInstanceId;
    public final List<String> events = new ArrayList<>();

    public AnalyticsFrontend(AnalyticsService service) {
        super(service);
    }

    public void applyDefaultParameters(Bundle bundle, long timeMillis) {
        defaultParameters = bundle;
    }

    public void logEvent(String origin, String name, Bundle bundle) {
        events.add(origin + ":" + name);
    }

    public void recordEvent(String origin, String name, Bundle bundle) {
        events.add(origin + ":" + name);
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
