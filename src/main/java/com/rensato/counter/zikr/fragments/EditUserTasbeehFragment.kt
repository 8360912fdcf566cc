/*
 * Shows one stored tasbeeh record for editing and writes the edited record back. newInstance puts
 * the record id into the arguments. onViewCreated reads that id and starts loadTasbeehInViews,
 * which queries the view model on an IO thread, fills the fields and only then attaches the button
 * listeners. onSaveClicked checks the required fields, parses the three numeric fields, builds a
 * TasbeehData with the same id, stores it on an IO thread and then opens the details screen. The
 * binding exists only between onCreateView and onDestroyView, and mainActivity is set in onCreate,
 * so view and activity access depends on that lifecycle order.
 */
package com.rensato.counter.zikr.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel
import app.ads.holder.AppConfig
import databinding.EditUserTasbeehBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.TasbeehData
import app.garvavan.ui.EditUserTasbeehFragmentBase

@Keep
class EditUserTasbeehFragment : EditUserTasbeehFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every other method reads it through
     * getBinding.
     */
    private var binding: EditUserTasbeehBinding? = null

    /**
     * Created lazily on first access by the viewModels delegate and scoped to this fragment; its
     * factory receives the extras returned by getDefaultViewModelCreationExtras.
     */
    private val viewModel: EditUserTasbeehViewModel by viewModels()

    private var mainActivity: MainActivity? = null
    /**
     * Stays 0 until onViewCreated reads the arguments, and is also 0 when the arguments lack the
     * key, because Bundle.getInt falls back to 0.
     */
    private var userMadeTasbeehId = 0
    /**
     * These three keep the last value parsed in onSaveClicked; an empty field leaves its value
     * unchanged, so a first save with an empty set field stores 0.
     */
    private var totalSet = 0
    private var totalCount = 0
    private var wazifProgress = 0


    /**
     * Loads the record matching userMadeTasbeehId and copies it into the edit texts. If no record
     * matches, it returns before filling anything or setting any listener, so the four buttons get
     * no handlers from here. The listeners are set last, after every field holds the loaded data.
     */
    suspend fun loadTasbeehInViews() {
        // Taken here, on the main thread: a view model created on an IO thread throws.
        val viewModel = viewModel
        val tasbeehData: TasbeehData? = withContext(Dispatchers.IO) {

            viewModel.getMySelbefenById(userMadeTasbeehId.toLong())
        }

        if (tasbeehData == null) return

        getBinding().edTitle.setText(tasbeehData.title)
        getBinding().edDescription.setText(tasbeehData.description)
        getBinding().edLanguage.setText(tasbeehData.language)
        getBinding().edPreferredTime.setText(tasbeehData.preferredTime)
        getBinding().edPurpose.setText(tasbeehData.purpose)
        getBinding().edReference.setText(tasbeehData.reference)
        getBinding().edRelatedPerson.setText(tasbeehData.relatedPerson)
        getBinding().edSource.setText(tasbeehData.source)
        getBinding().edSelbefenName.setText(tasbeehData.selbefenName)
        getBinding().edRepitition.setText(tasbeehData.repetition.toString())

        // Numbers are shown as decimal text that onSaveClicked parses back, so a stored totalSet
        // of 33 appears as "33" and saves again as 33.
        getBinding().edUsrSet.setText(tasbeehData.totalSet.toString())
        getBinding().edUsrCount.setText(tasbeehData.totalCount.toString())
        getBinding().edUsrProgress.setText(tasbeehData.selbefenProgress.toString())

        getBinding().btnEdit.setOnClickListener { showEditFields() }
        getBinding().btnCancel.setOnClickListener { onCancelClicked() }
        getBinding().btnSave.setOnClickListener { onSaveClicked() }
        getBinding().btnHide.setOnClickListener { hideEditFields() }
    }

    /**
     * Returns empty extras, so the view model factory gets no values, such as saved state or
     * arguments, through them.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent, so the container neither supplies layout params nor receives
        // the view here; the fragment manager attaches the returned root.
        val view = layoutInflater.inflate(R.layout.fragment_edit_user_tasbeeh, null, false)
        binding = EditUserTasbeehBinding.bind(view)

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            userMadeTasbeehId =
                it.getInt(AppConfig.Keys.tasbeehId)


        }
        // Loading waits until the view's lifecycle is at least CREATED and ends with the view; the
        // id from the arguments is read before this, so the query uses the right record.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            loadTasbeehInViews()
        }
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, because binding is
     * null then.
     */
    private fun getBinding(): EditUserTasbeehBinding {
        return binding!!
    }

    private fun onSaveClicked() {

        // Only lengths are checked, so a field holding just spaces counts as filled.
        val titleLength = getBinding().edTitle.text.length
        val selbefenNameLength = getBinding().edSelbefenName.text.length
        val repetitionLength = getBinding().edRepitition.text.length

        // Title, selbefen name and repetition are required; the other text fields may be saved
        // empty.
        if (titleLength > 0 && selbefenNameLength > 0 && repetitionLength > 0) {

            if (getBinding().edUsrSet.length() != 0) {
                // Text that is not a valid Int, such as a value past Int.MAX_VALUE, aborts the save.
                totalSet = getBinding().edUsrSet.text.toString().toIntOrNull() ?: return
            }

            if (getBinding().edUsrCount.length() != 0) {
                totalCount = getBinding().edUsrCount.text.toString().toIntOrNull() ?: return
            }
            if (getBinding().edUsrProgress.length() != 0) {
                wazifProgress = getBinding().edUsrProgress.text.toString().toIntOrNull() ?: return
            }

            // Carries userMadeTasbeehId, the id the record was loaded by, so the stored record and
            // the details screen opened afterwards use the same id.
            val myTasbeeh = TasbeehData(
                id = userMadeTasbeehId,
                title = getBinding().edTitle.text.toString(),
                description = getBinding().edDescription.text.toString(),
                purpose = getBinding().edPurpose.text.toString(),
                source = getBinding().edSource.text.toString(),
                reference = getBinding().edReference.text.toString(),
                relatedPerson = getBinding().edRelatedPerson.text.toString(),
                preferredTime = getBinding().edPreferredTime.text.toString(),
                language = getBinding().edLanguage.text.toString(),
                selbefenName = getBinding().edSelbefenName.text.toString(),
                repetition = getBinding().edRepitition.text.toString(),
                totalSet = totalSet,
                totalCount = totalCount,
                selbefenProgress = wazifProgress
            )

            // Navigation waits for the write, so this screen's scope lives until the edit is stored
            // and the details screen reads the stored record.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    viewModel.editMySelbefen(myTasbeeh)
                }

                // Runs on the main thread again, because withContext resumes on the dispatcher the
                // coroutine was launched on.
                mainActivity?.popBackStackLevel(2)


                mainActivity?.showFragmentWithAds(
                    UserTasbeehDetailsFragment.newInstance(
                        userMadeTasbeehId
                    )
                )

                Toast.makeText(
                    mainActivity,
                    mainActivity?.resources?.getString(
                        R.string.edited
                    ),
                    Toast.LENGTH_SHORT
                ).show()

                mainActivity?.hideKeyboard()
            }
        } else {
            // Each empty required field gets its own error, so two empty fields show two markers
            // at once.
            if (getBinding().edTitle.text.length == 0) {
                getBinding().edTitle.error = mainActivity?.resources?.getString(
                    R.string.blank_selbefen_name
                )
            }
            if (getBinding().edSelbefenName.text.length == 0) {
                getBinding().edSelbefenName.error = mainActivity?.resources?.getString(
                    R.string.blank_selbefen_name
                )
            }
            if (getBinding().edRepitition.text.length == 0) {
                getBinding().edRepitition.error = mainActivity?.resources?.getString(
                    R.string.blank_count
                )
            }
        }
    }

    /**
     * Opens the details screen without writing anything and, unlike onSaveClicked, without calling
     * popBackStackLevel first.
     */
    private fun onCancelClicked() {
        mainActivity?.showFragmentWithAds(
            UserTasbeehDetailsFragment.newInstance(
                userMadeTasbeehId
            )
        )
        mainActivity?.hideKeyboard()
    }


    /**
     * Shows the seven optional fields and swaps the edit button for the hide button;
     * hideEditFields reverses exactly these nine changes.
     */
    private fun showEditFields() {
        getBinding().edPreferredTime.visibility = View.VISIBLE
        getBinding().edDescription.visibility = View.VISIBLE
        getBinding().edLanguage.visibility = View.VISIBLE
        getBinding().edPurpose.visibility = View.VISIBLE
        getBinding().edReference.visibility = View.VISIBLE
        getBinding().edRelatedPerson.visibility = View.VISIBLE
        getBinding().edSource.visibility = View.VISIBLE
        getBinding().btnEdit.visibility = View.GONE
        getBinding().btnHide.visibility = View.VISIBLE
    }

    private fun hideEditFields() {
        getBinding().edPreferredTime.visibility = View.GONE
        getBinding().edDescription.visibility = View.GONE
        getBinding().edLanguage.visibility = View.GONE
        getBinding().edPurpose.visibility = View.GONE
        getBinding().edReference.visibility = View.GONE
        getBinding().edRelatedPerson.visibility = View.GONE
        getBinding().edSource.visibility = View.GONE
        getBinding().btnEdit.visibility = View.VISIBLE
        getBinding().btnHide.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException when the host is another activity type; every later
        // use goes through safe calls on this field.
        mainActivity = activity as MainActivity?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed views can be collected while the fragment
        // instance may live on in the back stack.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Int): EditUserTasbeehFragment {

            val fragment = EditUserTasbeehFragment()
            val args = Bundle()

            // Uses the same key that onViewCreated reads, and the arguments bundle is kept when
            // the fragment is recreated, so the id survives recreation.
            args.putInt(AppConfig.Keys.tasbeehId, id)

            fragment.arguments = args
            return fragment
        }

        // Entry points used by the click listener classes.
        @JvmStatic
        fun dispatchShowFieldsClick(fragment: EditUserTasbeehFragment, view: View) = fragment.showEditFields()

        @JvmStatic
        fun dispatchHideFieldsClick(fragment: EditUserTasbeehFragment, view: View) = fragment.hideEditFields()

        @JvmStatic
        fun dispatchSaveClick(fragment: EditUserTasbeehFragment, view: View) = fragment.onSaveClicked()
    }
}
