/*
 * Generic over ad and callback types; its one declared call reports a non-null AdError when
 * loading fails.
 */
package ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    void onLoadFailure(@RecentlyNonNull AdError error);
}
