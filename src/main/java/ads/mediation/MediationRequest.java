package ads.mediation;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class MediationRequest {
    /**
     * Accepts a request and bundle but keeps neither.
     */
    public MediationRequest(@RecentlyNonNull j3.b_2 request, @RecentlyNonNull Bundle bundle) {
    }
}
