// Stand-in for h8.f_2, the release build's short name of com.google.firebase.remoteconfig.internal.ConfigContainer
// (Firebase Remote Config, not served here): the config values and their fetch time; f = DEFAULTS_FETCH_TIME.
package h8;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    public static final Date f = new Date(0L);

    private final JSONObject configs;
    private final Date fetchTime;

    public f_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        // Copied as the library copies them into its container JSON.
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}
