package ads.mediation;

import androidx.annotation.RecentlyNonNull;

public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    /**
     * Reports a failed load; the error object is required non-null.
     */
    void onLoadFailure(@RecentlyNonNull j3.a_2 error);
}
