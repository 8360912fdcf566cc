/*
 * Base configuration type for mediated ads: the constructor accepts context, key, two bundles, an
 * enabled flag, location, two int flags, tag and label, and stores none of them.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class AdConfiguration {
    public AdConfiguration(@RecentlyNonNull Context context, @RecentlyNonNull String key, @RecentlyNonNull Bundle parameters, @RecentlyNonNull Bundle extras, boolean enabled, Location location, int firstFlag, int secondFlag, String tag, @RecentlyNonNull String label) {
    }
}
