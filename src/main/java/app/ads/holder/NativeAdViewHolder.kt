/*
 * Wraps one native-ad row for a RecyclerView. Once, at construction, it registers each child view
 * with the NativeAdView under its asset role, so binding code reads them back through adView's
 * properties instead of searching again.
 */
package app.ads.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.rensato.counter.zikr.R

class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val adView: NativeAdView = view.findViewById(R.id.ad_view)!!

    init {
        // Set the media view.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
    }
}
