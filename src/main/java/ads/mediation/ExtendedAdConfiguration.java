/*
 * Configuration variant that also takes an AdSize, which it neither keeps nor forwards; the
 * remaining arguments go unchanged to AdConfiguration.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;

public class ExtendedAdConfiguration extends AdConfiguration {
    public ExtendedAdConfiguration(@RecentlyNonNull Context context, @RecentlyNonNull String key, @RecentlyNonNull Bundle parameters, @RecentlyNonNull Bundle extras, boolean enabled, Location location, int firstFlag, int secondFlag, @RecentlyNonNull String tag, AdSize options, @RecentlyNonNull String label) {
        // options is not passed on here because the base constructor has no size parameter.
        super(context, key, parameters, extras, enabled, location, firstFlag, secondFlag, tag, label);
    }
}
