/*
 * Loads a list through the ViewModel and shows it in a RecyclerView, with one native ad placed at
 * position 2 when the AppConfig flags allow it. onCreate caches the host activity, onViewCreated
 * observes the LiveData and starts the request on an IO coroutine, and handleState sends Success
 * or Error to the view. fillData builds the adapter and then either inserts an ad already on hand
 * or starts loading one, whose callback inserts it later. The binding lives only between
 * onCreateView and onDestroyView, while mNativeAd and adLoader outlive view re-creation.
 */
package com.rensato.counter.zikr.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.holder.AppConfig
import app.history.MixedListAdapter
import app.garvavan.databinding.InternetSelbefenListBinding
import states.ResourceState
import app.garvavan.ui.InternetSelbefenListFragmentBase

import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.viewmodels.InternetSelbefenListViewModel

import com.google.android.gms.ads.AdLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.google.android.gms.ads.internal.AdLoaderBuilder
import com.google.android.gms.ads.internal.AdLoaderBuilderTask
import com.google.android.gms.ads.internal.AdRequestParcelMaker
import com.google.android.gms.ads.internal.BrokerClient
import com.google.android.gms.ads.internal.FallbackAdLoader
import com.google.android.gms.ads.internal.IAdLoaderBuilder
import com.google.android.gms.ads.internal.InternalAdRequest
import com.google.android.gms.ads.internal.InternalAdRequestBuilder
import com.google.android.gms.ads.internal.MediationAdapterCreator
import com.google.android.gms.ads.internal.NativeAdLoadedListenerWrapper

import com.google.android.gms.ads.internal.util.client.AdsLog

import com.google.android.gms.ads.nativead.NativeAd

@Keep
class InternetSelbefenListFragment : InternetSelbefenListFragmentBase() {

    companion object {}

    /**
     * Scoped to this fragment by viewModels(), so the list and its state survive configuration
     * changes but are not shared with the activity.
     */
    private val viewModel: InternetSelbefenListViewModel by viewModels()

    /**
     * Nulled in onDestroyView so the fragment does not keep a detached view hierarchy.
     */
    private var _binding: InternetSelbefenListBinding? = null

    private lateinit var mainActivity: MainActivity

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Null until the loader callback delivers an ad; together with adLoader it decides whether
     * fillData inserts an ad or requests a new one.
     */
    private var mNativeAd: NativeAd? = null
    private var adLoader: AdLoader? = null

    /**
     * Called only with a non-empty list, which is why the !! on list holds here.
     */
    private fun fillData(list: List<Any>?) {
        binding.rvInternetSelbefenList.layoutManager = LinearLayoutManager(mainActivity)
        binding.pbInternetSelbefenList.visibility = View.GONE
        adapter = MixedListAdapter(requireActivity(), list!!)
        val dividerItemDecoration = DividerItemDecoration(
            binding.rvInternetSelbefenList.context,
            (binding.rvInternetSelbefenList.layoutManager as LinearLayoutManager).orientation
        )
        // The two-argument getColor with a theme needs API 23; older devices use the deprecated
        // one-argument form.
        dividerItemDecoration.setDrawable(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ColorDrawable(resources.getColor(R.color.colorAccent, context?.theme))
        } else {
            @Suppress("DEPRECATION")
            ColorDrawable(resources.getColor(R.color.colorAccent))
        })
        // One divider per list view, also when a later Success fills the same view again.
        if (binding.rvInternetSelbefenList.itemDecorationCount == 0)
            binding.rvInternetSelbefenList.addItemDecoration(dividerItemDecoration)
        binding.rvInternetSelbefenList.adapter = adapter


        if (AppConfig.vibrationEnabled && !AppConfig.ratingPrompted && AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
            // A started load or a present ad means no new request; if the load is still pending,
            // mNativeAd is null, insertAdInRecycler does nothing, and the load callback inserts
            // the ad later.
            if (adLoader != null || mNativeAd != null)
                insertAdInRecycler()
            else
                loadNativeAd()
        }
    }

    private fun insertAdInRecycler() {
        // Needs at least three items so that index 2 exists; smaller lists get no ad, and a list
        // that already holds the ad (a re-delivered value) does not get it again.
        if (mNativeAd != null && viewModel.getSelbefenLiveData().value!!.data!!.size >= 3 && !viewModel.getSelbefenLiveData().value!!.data!!.contains(mNativeAd!!)) {
            // The ad goes into the ViewModel's list itself, so a later Success that re-delivers
            // this list already holds it; for five items, the ad becomes the third of six and
            // items 2 to 4 move to 3 to 5.
            viewModel.getSelbefenLiveData().value!!.data?.add(2, mNativeAd!!)
            // Tells the adapter about only the one inserted row, so the shift is animated rather
            // than the whole list rebound.
            adapter!!.notifyItemInserted(2)
        }
    }


    /**
     * Builds a native-ad loader, registers the callback and fires one request; the callback stores
     * the ad and inserts it into the list.
     */
    private fun loadNativeAd() {
        //Initialize the native ad loader
        val adUnitId = AppConfig.rewardedInterstitialAdUnitId

        val builder = AdLoaderBuilderTask(
            BrokerClient.instance.apiBroker,
            mainActivity,
            adUnitId,
            MediationAdapterCreator()
        ).createBuilder(mainActivity, false) as IAdLoaderBuilder


        // Runs after adLoader is assigned below, so the !! here holds; the ad is inserted only
        // when the loader reports no further loading, and a failed check counts as not loading.
        val adListener: NativeAd.OnNativeAdLoadedListener = NativeAd.OnNativeAdLoadedListener { nativeAd ->
            mNativeAd = nativeAd
            val loader = adLoader!!
            val isLoading = try {
                loader.internalLoader.isLoading()
            } catch (e: RemoteException) {
                AdsLog.warn("Failed to check if ad is loading.", e)
                false
            }
            if (!isLoading) {
                insertAdInRecycler()
            }


            //if activity is destroyed, release ad
            if (mainActivity.isDestroyed)
                nativeAd.destroy()
        }

        try {
            builder.forNativeAd(NativeAdLoadedListenerWrapper(adListener))
        } catch (e: RemoteException) {
            AdsLog.warn("Failed to add google native ad listener", e)
        }

        // If building throws, a FallbackAdLoader is used instead, so adLoader is never null after
        // this block and the !! below holds.
        try {
            adLoader = AdLoader(
                mainActivity, builder.build(), AdRequestParcelMaker.instance
            )
        } catch (e: RemoteException) {
            AdsLog.error("Failed to build AdLoader.", e)
            adLoader = AdLoader(
                mainActivity, FallbackAdLoader(AdLoaderBuilder()), AdRequestParcelMaker.instance
            )
        }
        // The request carries one test-device entry in its builder.
        val requestBuilder = InternalAdRequestBuilder()
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = InternalAdRequest(requestBuilder)
        val loader = adLoader!!
        try {
            loader.internalLoader.loadAd(loader.requestParcels.makeParcel(loader.context, adRequest))
        } catch (e: RemoteException) {
            AdsLog.error("Failed to load ad.", e)
        }
    }

    /**
     * States other than Success and Error are ignored, so the progress bar stays visible until one
     * of them arrives.
     */
    private fun handleState(state: ResourceState<MutableList<Any>>) {
        when (state) {
            is ResourceState.Success -> {
                // An empty list shows the empty message in place of the spinner.
                if (
                    viewModel.getSelbefenLiveData().value!!.data!!.size > 0
                )
                    fillData(viewModel.getSelbefenLiveData().value!!.data)
                else {
                    binding.tvNoItem.visibility = View.VISIBLE
                    binding.pbInternetSelbefenList.visibility = View.GONE
                }
            }

            is ResourceState.Error -> {
                // On Error the list view is left unchanged; only the toast and the empty message
                // appear, and the spinner is hidden.
                Toast.makeText(
                    mainActivity,
                    mainActivity.getString(R.string.something_wrong),
                    Toast.LENGTH_LONG
                ).show()
                binding.tvNoItem.visibility = View.VISIBLE
                binding.pbInternetSelbefenList.visibility = View.GONE
            }

            else -> {}
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so the root is not
        // attached here.
        _binding = InternetSelbefenListBinding.inflate(layoutInflater)
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        // Bound to viewLifecycleOwner, so values arrive only while the binding exists and each new
        // view receives the current value again.
        viewModel.getSelbefenLiveData().observe(viewLifecycleOwner) {
            handleState(it)
        }


        // Runs in the fragment's lifecycle scope on the IO dispatcher, so each view creation
        // issues a new request, and results come back only through the LiveData.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.requestWazifas()

        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the host is not MainActivity; it is set before any view
        // exists, which fillData and loadNativeAd rely on.
        mainActivity = activity as MainActivity
    }


    /**
     * Called when the view previously created by [.onCreateView] has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after [.onStop] and before [.onDestroy].  It is called
     * *regardless* of whether [.onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has been
     * saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loaded ad is released with the fragment; it is kept across view re-creation.
        mNativeAd?.destroy()
    }


}
