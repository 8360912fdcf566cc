/*
 * Runs a tap counter for one saved tasbeeh whose id comes from the fragment arguments.
 * onViewCreated asks the view model to load that record and observes the result. A successful load
 * copies the title, target, set and count into fields and onto the views. Each tap raises the
 * count and the progress, and when the progress reaches the target it wraps to zero and adds a
 * set. onStop writes the id, sets, count and progress back through the view model. onCreate must
 * run first, because later steps read mainActivity.
 */
package com.rensato.counter.zikr.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.viewmodels.MainViewModel
import com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel
import app.ads.holder.AppConfig
import databinding.TasbeehBinding
import models.TasbeehData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import states.ResourceState
import app.garvavan.ui.UserTasbeehFragmentBase
import app.callbacks.UserTasbeehObserver

@Keep
class UserTasbeehFragment :
    UserTasbeehFragmentBase() {
    /**
     * A non-null value is the test used to load, save and wrap sets. Without arguments the counter
     * still runs, but it has no target and nothing is stored.
     */
    private var bundle: Bundle? = null

    private var idValue = 0
    /**
     * Counts all taps and is not cleared when a set wraps. Only resetCount sets it back to zero.
     */
    private var countZikr = 0
    /**
     * Counts the sets completed so far. It starts from the stored totalSet.
     */
    private var cummulativeRound = 0
    private var target: String? = null
    /**
     * Parsed from target and stays 0 until a load succeeds. While it is 0 the wrap check in
     * incrementCount never matches, because progress is already at least 1 when it is checked.
     */
    private var targetRepitition = 0
    private var titleVal: String? = null
    private lateinit var mainActivity: MainActivity
    private var usrProgress = 0
    private var usrCount = 0
    private var usrSet = 0
    /**
     * Counts the taps in the current set, from 0 up to the target. For example, with a target of
     * 33 the 33rd tap brings it back to 0.
     */
    private var progressCounter = 0

    private val mainViewModel: MainViewModel by activityViewModels()

    private val viewModel: UserTasbeehFragmentViewModel by viewModels()

    private var _binding: TasbeehBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that span it throws.
     */
    private val binding get() = _binding!!

    /**
     * Both flags are read from prefs and default to true.
     */
    private var vibratorState = false
    private var toneState = false

    /////////////////////////////////Tone feedback function/////////////////////
    private fun toneFeedback() {

        try {

            // The player lives in the activity-scoped view model. Failures are sent to Crashlytics
            // instead of ending the tap.
            mainViewModel.tickPlayer.start()

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = TasbeehBinding.inflate(layoutInflater)


        return binding.root
    }

    override fun onStop() {
        super.onStop()
        if (bundle != null) {
            // Saves the progress each time the fragment stops, so the next load resumes from here.
            val tasbeehData = TasbeehData(idValue, cummulativeRound, countZikr, progressCounter)
            viewModel.updateMySelbefen(tasbeehData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clTasbeehProgress.setOnClickListener { incrementCount() }
        bundle = this.arguments
        if (bundle != null) {
            // Bundle.getInt gives 0 if the key is missing.
            idValue = bundle!!.getInt(AppConfig.Keys.idKey())
            viewModel.getMySelbefenById(idValue.toLong())
            // Fill the counter views from the stored tasbeeh
            viewModel.tasbeehLiveData.observe(viewLifecycleOwner, UserTasbeehObserver(this))
        }

        vibratorState = mainActivity.prefs.getBoolean(AppConfig.getSwitch(), true)
        toneState = mainActivity.prefs.getBoolean(AppConfig.Keys.sound, true)
        binding.buttonReset.setOnClickListener { resetCount(true) }
    }

    /**
     * Receives each load state through UserTasbeehObserver.
     */
    private fun onStateChanged(resource: ResourceState<TasbeehData>) {
                when (resource) {
                    is ResourceState.Success -> {
                        val tasbeehData = resource.data
                        // The data is asserted non-null. The later toInt calls throw
                        // NumberFormatException if repetition is not numeric.
                        titleVal = tasbeehData!!.title
                        target = tasbeehData.repetition
                        usrSet = tasbeehData.totalSet
                        usrCount = tasbeehData.totalCount
                        usrProgress = tasbeehData.selbefenProgress
                        binding.tvZikrText.text = titleVal
                        binding.tvZikrTarget.text = target.toString()
                        // Seeding the working fields from the stored totals makes new taps
                        // continue from the saved state.
                        cummulativeRound = usrSet
                        binding.textViewCummulativeCount.text = "${mainActivity.resources.getString(R.string.set)}${usrSet}"
                        countZikr = usrCount
                        binding.tvZikrCount.text = usrCount.toString()
                        progressCounter = usrProgress
                        // Setting max to the target makes the bar fill exactly once per set.
                        binding.pbZikrCount.max = tasbeehData.repetition!!.toInt()
                        binding.pbZikrCount.progress = usrProgress
                        targetRepitition = target!!.toInt()
                    }

                    is ResourceState.Error -> {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
    }

    //////////////////////Increment count////////////// 
    private fun incrementCount() {
        countZikr++
        binding.tvZikrCount.text = countZikr.toString()

        progressCounter++
        updateProgressBar()

        if (vibratorState)
            vibrateFeedback(100)

        if (toneState)
            toneFeedback()

        // With a target of 33, the 33rd tap draws the bar full. Progress is then reset to 0 and
        // the set count rises. The bar stays full until the next tap draws 1. This longer 170 ms
        // pulse fires even when vibration is switched off.
        if (bundle != null && progressCounter == targetRepitition) {
            progressCounter = 0
            cummulativeRound++
            binding.textViewCummulativeCount.text = "${mainActivity.resources.getString(R.string.set)}${cummulativeRound}"
            vibrateFeedback(170)
        }

    }

    ////////////////////////////Reset count/////////////// 
    private fun resetCount(clicked: Boolean) {

        // Passing false changes nothing, and both callers pass true.
        if (clicked) {
            countZikr = 0
            progressCounter = 0
            binding.tvZikrCount.text = "0"

            cummulativeRound = 0
            // The set label is cleared to empty rather than showing a set count of 0.
            binding.textViewCummulativeCount.text = ""

            // The animated setProgress(int, boolean) exists only from API 24 onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.pbZikrCount.setProgress(0, true)
            }else{
                binding.pbZikrCount.progress = 0
            }
        }
    }

    private fun updateProgressBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbZikrCount.setProgress(progressCounter, true)
        }else{
            binding.pbZikrCount.progress = progressCounter
        }

    }

    ///////////////////////Intialize mainActivity////////// 
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the host activity is not MainActivity.
        mainActivity = activity as MainActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * These static entry points forward to private members, so classes outside this one can
         * drive the fragment.
         */
        @JvmStatic
        fun onStateChanged(fragment: UserTasbeehFragment, resource: ResourceState<TasbeehData>) {
            fragment.onStateChanged(resource)
        }

        // Entry points used by the click listener classes.
        @JvmStatic
        fun onCountClick(fragment: UserTasbeehFragment, view: View) = fragment.incrementCount()

        @JvmStatic
        fun onResetClick(fragment: UserTasbeehFragment, view: View) = fragment.resetCount(true)
    }

    override fun onStart() {
        super.onStart()
        if (bundle != null) {
            // Reapplies max, progress and the set label each time the fragment starts. Before the
            // first load completes, targetRepitition is still 0.
            binding.pbZikrCount.max = targetRepitition
            updateProgressBar()
            binding.textViewCummulativeCount.text = "${mainActivity.resources.getString(R.string.set)}${cummulativeRound}"
        }
    }

    private fun vibrateFeedback(value: Long) {
        // VibrationEffect needs API 26. Older devices take the deprecated millisecond overload.
        val v = mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(value, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(value)
        }
    }
}
