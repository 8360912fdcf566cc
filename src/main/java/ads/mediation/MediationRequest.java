/*
 * Takes an ad format and a bundle at construction, but the constructor stores neither.
 */
package ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;

import androidx.annotation.RecentlyNonNull;

public class MediationRequest {
    public MediationRequest(@RecentlyNonNull AdFormat request, @RecentlyNonNull Bundle bundle) {
    }
}
