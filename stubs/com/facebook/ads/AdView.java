// Stand-in for com.facebook.ads.AdView (Facebook Audience Network banner, not served here): an empty
// RelativeLayout; a load never fills (the app sets no listener on it, so nothing is reported).
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private boolean invalidated;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Does nothing; the library loads a banner.
     */
    public void loadAd() {
    }

    @Override
    public boolean isAdInvalidated() {
        return invalidated;
    }

    @Override
    public void destroy() {
        invalidated = true;
    }
}
