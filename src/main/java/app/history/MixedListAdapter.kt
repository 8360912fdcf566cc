/*
 * Binds a RecyclerView whose list mixes NativeAd objects with SelbefenItem rows. getItemViewType
 * tags each position, onCreateViewHolder inflates the ad layout or the selbefen layout for that
 * tag, and onBindViewHolder casts the item and holder back by the same tag. Ad rows copy each
 * present asset into the views NativeAdViewHolder registered, hide absent ones, and then attach
 * the ad. Selbefen rows fill title, preferred time and step count, and set a click listener
 * carrying the item's id. Any element that is neither a NativeAd nor a SelbefenItem fails its cast
 * during binding.
 */
package app.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.holder.NativeAdViewHolder
import app.selbefen.SelbefenItem
import com.google.android.gms.ads.nativead.NativeAd
import com.rensato.counter.zikr.R
import com.google.android.gms.ads.internal.NativeAdImage

/**
 * Mixes native ads and selbefen items in one list; view type 1 is an ad and any other item is a
 * selbefen row.
 */
class MixedListAdapter( @JvmField val context: Context, val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() { val adViewType = 1


    /**
     * For items [NativeAd, SelbefenItem, SelbefenItem] this yields 1, 0, 0; these are the only two
     * values it returns.
     */
    override fun getItemViewType(position: Int): Int {
        // Only NativeAd items count as ads; anything else is treated as a SelbefenItem and cast when
        // bound.
        return if (items[position] is NativeAd) {
            adViewType
        } else {
            0

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the item rather than read from the holder, so the casts
        // below match only because onCreateViewHolder built the holder for this same type.
        val viewType = getItemViewType(position)
        if (viewType == adViewType) { //Native Ad Item binding
            // These casts throw if the ad layout registers widgets of other types, for example a
            // callToActionView that is not a Button.
            val nativeAd = items[position] as NativeAd
            val adView = (holder as NativeAdViewHolder).adView
            (adView.headlineView as TextView).text = nativeAd.headline
            (adView.bodyView as TextView).text = nativeAd.body
            (adView.callToActionView as Button).text = nativeAd.callToAction
            // Each optional asset is hidden with INVISIBLE rather than GONE, so the ad layout
            // keeps its space; visibility is set in both branches because the holder may have
            // shown a different ad before.
            val icon = nativeAd.icon
            if (icon == null) {
                adView.iconView.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable((icon as NativeAdImage).drawable)
                adView.iconView.visibility = View.VISIBLE
            }
            if (nativeAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }
            if (nativeAd.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }
            if (nativeAd.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }
            // Called last, so the ad is attached to a view whose asset views are already filled.
            adView.setNativeAd(nativeAd)
        } else {


            // This cast relies on onCreateViewHolder building a SelbefenViewHolder for every
            // non-ad type.
            val selbefenViewHolder = holder as SelbefenViewHolder
            if (viewType == 0) {
                val selbefenItem = items[position] as SelbefenItem
                val id = selbefenItem.selbefenID
                val title = selbefenItem.title
                val timePreferred = selbefenItem.prefferedTime
                val steps = selbefenItem.selbefenSteps
                // stepsCount is overwritten only when the step list is non-empty: for three steps
                // it becomes "3", while a null or empty list leaves whatever stepsCount already
                // held.
                if (steps != null && steps.size > 0) {
                    selbefenItem.stepsCount = steps.size.toString()
                }

                selbefenViewHolder.titleView.setText(title)
                selbefenViewHolder.preferredTimeView.setText(timePreferred)
                selbefenViewHolder.stepsView.setText(selbefenItem.stepsCount)


                // Type 0 rows open through DispatchClickListener with mode 0, while the other
                // branch uses SelbefenClickListener.
                selbefenViewHolder.itemView.setOnClickListener(DispatchClickListener(id,this,0))

                // Each optional field is shown only when non-null and non-empty and set to GONE
                // otherwise, so a recycled row never keeps a previous item's text visible; an
                // empty source collapses just like a missing one.
                if (selbefenItem.source != null && selbefenItem.source.isNotEmpty()) {
                    selbefenViewHolder.sourceView.visibility = View.VISIBLE

                    selbefenViewHolder.sourceView.setText(selbefenItem.source)
                } else {
                    selbefenViewHolder.sourceView.visibility = View.GONE
                }

                if (selbefenItem.reference != null && selbefenItem.reference.isNotEmpty()) {
                    selbefenViewHolder.referenceView.visibility = View.VISIBLE
                    selbefenViewHolder.referenceView.setText(selbefenItem.reference)
                } else {
                    selbefenViewHolder.referenceView.visibility = View.GONE
                }

                if (selbefenItem.relatedPerson != null && selbefenItem.relatedPerson.isNotEmpty()) {
                    selbefenViewHolder.relatedPersonView.visibility = View.VISIBLE
                    selbefenViewHolder.relatedPersonView.setText(selbefenItem.relatedPerson)
                } else {
                    selbefenViewHolder.relatedPersonView.visibility = View.GONE
                }
                if (selbefenItem.language != null && selbefenItem.language.isNotEmpty()) {
                    selbefenViewHolder.languageView.visibility = View.VISIBLE
                    selbefenViewHolder.languageView.setText(selbefenItem.language)
                } else {
                    selbefenViewHolder.languageView.visibility = View.GONE
                }
            } else {
                val selbefenItem = items[position] as SelbefenItem
                val id = selbefenItem.selbefenID
                val title = selbefenItem.title
                val timePreferred = selbefenItem.prefferedTime
                selbefenViewHolder.titleView.setText(title)
                selbefenViewHolder.preferredTimeView.setText(timePreferred)
                val steps = selbefenItem.selbefenSteps
                if (steps != null && steps.size > 0) {
                    selbefenItem.stepsCount = steps.size.toString()
                }
                selbefenViewHolder.stepsView.setText(selbefenItem.stepsCount)
                selbefenViewHolder.itemView.setOnClickListener(SelbefenClickListener(id,this))
            }

        }
    }

    /**
     * Looks up the row's seven text views once per inflated layout, so binding only sets text and
     * visibility.
     */
    inner class SelbefenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val preferredTimeView: TextView
        val stepsView: TextView

        val sourceView: TextView
        val referenceView: TextView
        val relatedPersonView: TextView
        val languageView: TextView

        init {
            titleView= itemView.findViewById(R.id.text_view_title)
            preferredTimeView = itemView.findViewById(R.id.tv_time_preferred)
            stepsView= itemView.findViewById(R.id.tv_steps)

            sourceView= itemView.findViewById(R.id.txt_source)
            referenceView= itemView.findViewById(R.id.txt_reference)
            relatedPersonView= itemView.findViewById(R.id.txt_related_person)
            languageView= itemView.findViewById(R.id.txt_language)
        }
    }

    override fun getItemCount(): Int { return items.size }

    /**
     * Both selbefen branches inflate the same layout; they differ only in how onBindViewHolder fills
     * them.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder { // Inflates the appropriate layout according to the ViewType.
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; RecyclerView attaches the view itself.
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == adViewType) {
            val itemView: View = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.ad_unified, viewGroup, false)
            viewHolder = NativeAdViewHolder(itemView)
        } else if (viewType == 0) {
            val listItemModel: View = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.wazaif_model_layout, viewGroup, false)
            viewHolder = SelbefenViewHolder(listItemModel)
        } else {
            val listItemModel: View = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.wazaif_model_layout, viewGroup, false)
            viewHolder = SelbefenViewHolder(listItemModel)
        }
        return viewHolder
    }
}
