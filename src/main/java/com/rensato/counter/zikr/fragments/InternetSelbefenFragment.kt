/*
 * Shows a list of SelbefenStep items, received as a serializable fragment argument, one step at a
 * time. Each step has its text, its repetitions target, its count, a progress bar and a "step n of
 * total" label. Tapping the progress bar raises the current step's count, with vibration and a
 * tick sound governed by flags read from the activity's prefs, and reaching the target opens a
 * status dialog whose OK button moves to the next step. Next and Previous find the current step's
 * position with indexOf and refresh the same set of views on each move. Counts live on the step
 * objects themselves, so a step keeps its count when the user leaves and comes back.
 */
package com.rensato.counter.zikr.fragments

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ads.holder.AppConfig
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.viewmodels.MainViewModel
import databinding.FragmentInternetWazifaBinding
import app.selbefen.SelbefenStep

@Keep
class InternetSelbefenFragment : Fragment() {

    /**
     * Only valid between onCreateView and onDestroyView; onDestroyView nulls it, after which the
     * binding getter throws.
     */
    private var _binding: FragmentInternetWazifaBinding? = null
    private val binding get() = _binding!!
    /**
     * 1-based position of currentSelbefenStep, recomputed by updateStepProgres as index plus one;
     * it starts at 1 for the first step.
     */
    private var stepsProgress: Int = 1
    /**
     * The step on screen; navigation finds its position with indexOf each time instead of keeping
     * an index.
     */
    private var currentSelbefenStep: SelbefenStep? = null
    private var internetSelbefenStepModelArrayList: ArrayList<SelbefenStep>? = null
    private var vibrateState: Boolean = false
    private var sountState: Boolean = false
    /**
     * Latest status dialog; showStepStatusDialog replaces it with a new Dialog on each call and
     * onDialogOkClick dismisses it.
     */
    private var dialog: Dialog? = null
    /**
     * Set in onCreate, which runs before onCreateView and onViewCreated, so prefs and resources
     * can be read there; the cast throws if the host activity is not a MainActivity.
     */
    private lateinit var mainActivity: MainActivity
    private val prefsHideSelbefenIntroKey by lazy { "selbefen_intro" }
    private var hideIntro: Boolean = false
    private val mainViewModel: MainViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInternetWazifaBinding.inflate(layoutInflater)
        val root: View = binding.root

        if (arguments != null) {
            // The value is kept only when it is an ArrayList; the element type is not checked, so
            // the cast to ArrayList<SelbefenStep> is unchecked.
            if ((requireArguments().getSerializable(AppConfig.getSelbefenStepsList()) != null) && requireArguments().getSerializable(
                    AppConfig.getSelbefenStepsList()
                ) is java.util.ArrayList<*>
            ) {
                internetSelbefenStepModelArrayList =
                    requireArguments().getSerializable(AppConfig.getSelbefenStepsList()) as ArrayList<SelbefenStep>?
            }
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)




        // Lets long step text scroll inside the TextView; goToNextStep and onPreviousClick scroll
        // it back to the top on each move.
        binding.tvZikrText.movementMethod = ScrollingMovementMethod()
        // With no stored value, vibration and sound default to on and the intro defaults to shown.
        vibrateState = mainActivity.prefs.getBoolean(AppConfig.getSwitch(), true)
        sountState = mainActivity.prefs.getBoolean(AppConfig.getSound(), true)
        hideIntro = mainActivity.prefs.getBoolean(prefsHideSelbefenIntroKey, false)
        if (internetSelbefenStepModelArrayList != null) {
            if (!internetSelbefenStepModelArrayList.isNullOrEmpty() && internetSelbefenStepModelArrayList!![0] != null) {
                currentSelbefenStep = internetSelbefenStepModelArrayList!![0]
                updateStepProgres()
            }
        }

        // Assumes the arguments carried a non-empty step list; with no list or an empty one,
        // currentSelbefenStep stays null and this throws.
        binding.tvZikrText.text = currentSelbefenStep!!.text
        binding.tvZikrTarget.text = currentSelbefenStep!!.repetitions.toString()
        // For step 2 of 5 this builds getString(step) + "2" + getString(of) + "5"; any spacing
        // must come from the string resources, since the empty literal adds none.
        binding.tvStepsProgress.text = mainActivity.resources.getString(R.string.step)
            .toString() + "" + (stepsProgress) + mainActivity.resources.getString(R.string.of) + internetSelbefenStepModelArrayList!!.size

        // Next is hidden when the selbefen has a single step; Previous keeps its layout visibility
        // on the first step.
        if (internetSelbefenStepModelArrayList!!.size>1){
            binding.tvNext.visibility = View.VISIBLE
        }else{
            binding.tvNext.visibility = View.GONE
        }

        if (!hideIntro) {
            // Both listeners dismiss mainActivity.dialog, so it must be non-null when they are
            // clicked; only the never-show-again button stores the pref that skips this call next
            // time.
            mainActivity.showExitDialog(
                R.layout.scroll_layout,
                R.id.btn_never_show_again,
                R.id.ok_scroll,
                R.id.native_small_d_s_l_i,
                R.id.fan_native_small_dialog_scroll_layout,
                View.OnClickListener { onHideIntroClick(this, it) },
                View.OnClickListener { onIntroOkClick(this, it) }
            )
        }

        updateProgressBar()



        // Each listener hands this fragment to a companion handler.
        binding.tvNext.setOnClickListener { onNextClick(this, it) }
        binding.tvPrevious.setOnClickListener { onPreviousClick(this, it) }
        binding.pbZikrCount.setOnClickListener { onCountClick(this, it) }
        binding.btnResetSelbefen.setOnClickListener { onResetClick(this, it) }
    }

    /**
     * Supplies no creation extras to view models created through this fragment's own default
     * factory.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras
        = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        mainActivity = getActivity() as MainActivity

    }

    /**
     * Moves forward only when the current step is not the last, so on the last step nothing
     * changes; any exception, such as from a null list, is recorded to Crashlytics instead of
     * crashing.
     */
    private fun goToNextStep() {
        try {

            binding.tvZikrText.scrollTo(0, 0)

            if (internetSelbefenStepModelArrayList!!.indexOf(currentSelbefenStep) < (internetSelbefenStepModelArrayList!!.size - 1)) {
                currentSelbefenStep =
                    internetSelbefenStepModelArrayList!![internetSelbefenStepModelArrayList!!.indexOf(
                        currentSelbefenStep
                    ) + 1]
                // stepsProgress must be updated before the label text below is built from it.
                updateStepProgres()
                updateProgressBar()
                binding.tvZikrText.text = currentSelbefenStep!!.text
                binding.tvZikrTarget.text = currentSelbefenStep!!.repetitions.toString()
                binding.tvZikrCount.text = currentSelbefenStep!!.count.toString()
                binding.tvStepsProgress.text = mainActivity.resources.getString(R.string.step)
                    .toString() + "" + (stepsProgress) + mainActivity.resources.getString(R.string.of) + internetSelbefenStepModelArrayList!!.size



                // Next is hidden once the new step is the last; Previous is shown after every
                // forward move because the new index is at least 1.
                if (internetSelbefenStepModelArrayList!!.indexOf(currentSelbefenStep) >= (internetSelbefenStepModelArrayList!!.size - 1)) {
                    binding.tvNext.visibility = View.GONE
                } else {
                    binding.tvNext.visibility = View.VISIBLE

                }
                binding.tvPrevious.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private  fun updateStepProgres() {

        // A step not found in the list gives indexOf -1, so stepsProgress becomes 0.
        stepsProgress = internetSelbefenStepModelArrayList!!.indexOf(currentSelbefenStep) + 1
    }


    /**
     * Both branches set max before progress because ProgressBar clamps progress to the current
     * max; moving from a step with target 10 to one with target 33 and count 20, setting progress
     * first would store 10.
     */
    private fun updateProgressBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setProgress with animation needs API 24; older devices set the progress without
            // animation.
            binding.pbZikrCount.max = currentSelbefenStep!!.repetitions!!
            binding.pbZikrCount.setProgress(
                currentSelbefenStep!!.count,
                true
            )
        } else {
            binding.pbZikrCount.max = currentSelbefenStep!!.repetitions!!
            binding.pbZikrCount.progress = currentSelbefenStep!!.count
        }

    }

    // Reaching the target shows the status dialog; counts at or past the target stop here
    private fun incrementCount() {
        // Feedback runs before the target check, so even a tap that leaves the count unchanged
        // still vibrates or ticks.
        if (vibrateState) vibrateFeedback()
        if (sountState) toneFeedback()
        // With repetitions 3 and count 2, this tap vibrates regardless of vibrateState, opens the
        // dialog and still raises count to 3, filling the bar; at count 3 the next tap takes the
        // branch below, opens the dialog and returns with count left at 3.
        if ((currentSelbefenStep!!.count + 1) == currentSelbefenStep!!.repetitions) {
            vibrateFeedback()
            showStepStatusDialog()
        } else {
            if ((currentSelbefenStep!!.count + 1) >= currentSelbefenStep!!.repetitions!!) {
                showStepStatusDialog()
                return
            }
        }
        // Changes the step object's own count, so it is kept when moving between steps.
        currentSelbefenStep!!.count++

        binding.tvZikrCount.text = currentSelbefenStep!!.count.toString()

        updateProgressBar()
    }
    private fun toneFeedback(){
        try {

            // Plays the shared tickPlayer held by the activity-scoped MainViewModel; failures are
            // only recorded to Crashlytics.
            mainViewModel.tickPlayer.start()

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun vibrateFeedback() {
        // A single 50 ms vibration; API 26 and up uses VibrationEffect, older versions the
        // duration-based vibrate call.
        val v = mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(50)
        }
    }

    /**
     * Builds a new Dialog on each call and shows tv_complete on the last step, tv_complete_next
     * otherwise; the dialog and a view id are passed to mainActivity.loadNativeAdIntoDialog before
     * it is shown.
     */
    fun showStepStatusDialog(){
         dialog = Dialog(mainActivity)
        dialog!!.setContentView(R.layout.dialog_selbefen_status)
        val ok_selbefen: Button = dialog!!.findViewById<Button>(R.id.btn_ok_selbefen)
        val tv_complete: TextView = dialog!!.findViewById<TextView>(R.id.tv_complete)
        val tv_complete_next: TextView = dialog!!.findViewById<TextView>(R.id.tv_complete_next)
        if (internetSelbefenStepModelArrayList!!.indexOf(currentSelbefenStep) == (internetSelbefenStepModelArrayList!!.size - 1)) {
            tv_complete.visibility = View.VISIBLE
        } else {
            tv_complete_next.visibility = View.VISIBLE
        }
        ok_selbefen.setOnClickListener { onDialogOkClick(this, it) }

        mainActivity.loadNativeAdIntoDialog(
            dialog!!,
            R.id.native_small_dia_app_int
        )


        dialog!!.show()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views held through the binding; any later access to binding throws.
        _binding = null
    }

    /**
     * Handlers take the fragment as a parameter; because they sit inside the class, they can reach
     * its private members.
     */
    companion object{

        @JvmStatic fun onNextClick(fragment: InternetSelbefenFragment, view: View){
            fragment.goToNextStep()
        }
        /**
         * Mirrors goToNextStep going backward: does nothing on the first step, shows Previous only
         * while the new index is above 0, and shows Next after every backward move.
         */
        @JvmStatic fun onPreviousClick(fragment: InternetSelbefenFragment, view: View){
            try {

                fragment.binding.tvZikrText.scrollTo(0, 0)

                if (fragment.internetSelbefenStepModelArrayList!!.indexOf(fragment.currentSelbefenStep) > 0) {
                    fragment.currentSelbefenStep =
                        fragment.internetSelbefenStepModelArrayList!![fragment.internetSelbefenStepModelArrayList!!.indexOf(
                            fragment.currentSelbefenStep
                        ) - 1]
                    fragment.updateStepProgres()
                    fragment.updateProgressBar()
                    fragment.binding.tvZikrText.text = fragment.currentSelbefenStep!!.text
                    fragment.binding.tvZikrTarget.text = fragment.currentSelbefenStep!!.repetitions.toString()
                    fragment.binding.tvZikrCount.text = fragment.currentSelbefenStep!!.count.toString()
                    fragment.binding.tvStepsProgress.text =
                        fragment.mainActivity.resources.getString(R.string.step)
                            .toString() + "" + (fragment.stepsProgress) + fragment.mainActivity.resources.getString(
                            R.string.of
                        ) + fragment.internetSelbefenStepModelArrayList!!.size


                    if (fragment.internetSelbefenStepModelArrayList!!.indexOf(fragment.currentSelbefenStep) <= 0) {
                        fragment.binding.tvPrevious.visibility = View.GONE
                    } else {
                        fragment.binding.tvPrevious.visibility = View.VISIBLE

                    }
                    fragment.binding.tvNext.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        @JvmStatic fun onCountClick(fragment: InternetSelbefenFragment, view: View){
            fragment.incrementCount()
        }
        @JvmStatic fun onResetClick(fragment: InternetSelbefenFragment, view: View){
            // Only the current step is reset; other steps keep their counts.
            fragment.currentSelbefenStep!!.count = 0
            fragment.binding.pbZikrCount.progress = 0
            fragment.binding.tvZikrCount.text = "0"
        }
        @JvmStatic fun onHideIntroClick(fragment: InternetSelbefenFragment,view: View){
            // Stores the pref that onViewCreated reads into hideIntro, so the intro is skipped on
            // later views.
            fragment.mainActivity.prefs.putBoolean(fragment.prefsHideSelbefenIntroKey, true)
            fragment.mainActivity.dialog!!.dismiss()
        }
        private fun onIntroOkClick(fragment: InternetSelbefenFragment, view: View){
            fragment.mainActivity.dialog!!.dismiss()
        }
        private fun onDialogOkClick(fragment: InternetSelbefenFragment, view: View){
            fragment.goToNextStep()
            // goToNextStep runs before dismiss; on the last step it leaves the step unchanged and
            // the dialog just closes.
            fragment.dialog!!.dismiss()
        }
    }
}
