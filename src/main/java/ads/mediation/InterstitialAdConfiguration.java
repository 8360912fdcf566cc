/*
 * Configuration variant that also takes a NativeAdOptionsParcel, which it neither keeps nor
 * forwards; only the shared arguments go to AdConfiguration.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.internal.NativeAdOptionsParcel;

public class InterstitialAdConfiguration extends AdConfiguration {
    /**
     * Unlike the other configuration constructors, this one carries no nullness annotations on its
     * parameters.
     */
    public InterstitialAdConfiguration(Context context, String key, Bundle parameters, Bundle extras, boolean enabled, Location location, int firstFlag, int secondFlag, String tag, String label, NativeAdOptionsParcel settings) {
        super(context, key, parameters, extras, enabled, location, firstFlag, secondFlag, tag, label);
    }
}
