/*
 * Banner configuration that passes every constructor argument unchanged to AdConfiguration and
 * adds no fields or behavior of its own.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class BannerAdConfiguration extends AdConfiguration {
    public BannerAdConfiguration(@RecentlyNonNull Context context, @RecentlyNonNull String key, @RecentlyNonNull Bundle parameters, @RecentlyNonNull Bundle extras, boolean enabled, Location location, int firstFlag, int secondFlag, String tag, @RecentlyNonNull String label) {
        // Argument order must match the base constructor exactly, because firstFlag and secondFlag
        // are both ints and a swap would still compile.
        super(context, key, parameters, extras, enabled, location, firstFlag, secondFlag, tag, label);
    }
}
