/*
 * Shows one user-made tasbeeh loaded by id and lets the user start, edit or delete it. The id
 * travels from newInstance through the fragment arguments, is read in onViewCreated, and is handed
 * to the view model, whose LiveData result fills the binding and wires the three buttons. Deletion
 * does not go through the view model: it writes directly through a database helper that exists
 * only between onViewCreated and onDestroyView. onCreate must store the host MainActivity before
 * onViewCreated, because every step after that uses it.
 */
package com.rensato.counter.zikr.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import com.github.clans.fab.FloatingActionMenu
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.viewmodels.UserTasbeehDetailsFragmentViewModel
import app.ads.holder.AppConfig
import databinding.FragmentUserTasbeehDetailsBinding
import app.garvavan.ui.UserTasbeehDetailsFragmentBase
import states.ResourceState
import app.persistence.SelbefenDbHelper

@Keep
class UserTasbeehDetailsFragment : UserTasbeehDetailsFragmentBase() {
    private lateinit var mainActivity: MainActivity
    private var userMadeTasbeehDBHelper: SelbefenDbHelper? = null
    private var _binding: FragmentUserTasbeehDetailsBinding? = null
    private var userMadeTasbeehId: Int = 0
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var floatingMenu: FloatingActionMenu

    private val viewModel: UserTasbeehDetailsFragmentViewModel by viewModels()

    companion object {
        // The id is stored under the same key that onViewCreated reads back, so the two must keep
        // using AppConfig.Keys.idKey().
        fun newInstance(userMadeTasbeehId: Int): UserTasbeehDetailsFragment {
            val selbefenDetail = UserTasbeehDetailsFragment()
            val args = Bundle()
            args.putInt(AppConfig.Keys.idKey(), userMadeTasbeehId)
            selbefenDetail.arguments = args
            return selbefenDetail
        }

        // Entry points used by the click listener classes.
        @JvmStatic
        fun onDeleteClick(fragment: UserTasbeehDetailsFragment, view: View) = fragment.deleteUserTasbeeh(view)

        @JvmStatic
        fun onEditClick(fragment: UserTasbeehDetailsFragment, view: View) = fragment.editUserTasbeeh(view)


    }

    /**
     * Needs the helper created in onViewCreated; after onDestroyView has set it to null, the !!
     * throws a NullPointerException.
     */
    private fun deleteUserTasbeeh(view: View) {
        val db = userMadeTasbeehDBHelper!!.writableDatabase
        // The id is bound to the "=?" placeholder as text, e.g. 7 becomes 7L and then "7", and
        // every row whose id column matches is removed.
        db.delete(userMadeTasbeehDBHelper!!.selbefenTable, userMadeTasbeehDBHelper!!.idColumn + "=?", arrayOf(userMadeTasbeehId.toLong().toString()))
        db.close()
        // The back stack is popped before the list is shown, so the new list fragment is opened
        // over what remains.
        mainActivity.popBackStackLevel(2)
        mainActivity.showFragmentWithAds(UserTasbeehListFragment())
        Toast.makeText(mainActivity, mainActivity.resources.getString(R.string.deleted), Toast.LENGTH_SHORT).show()
    }

    private fun editUserTasbeeh(view: View) {

        mainActivity.showFragmentWithAds(EditUserTasbeehFragment.newInstance(userMadeTasbeehId))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with the fragment's own inflater and is not attached to container;
        // the system attaches the returned root.
        _binding = FragmentUserTasbeehDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // With no arguments the id stays 0, and a lookup for id 0 is still made below.
        if (bundle != null) {
            userMadeTasbeehId = bundle.getInt(AppConfig.Keys.idKey())
        }
        floatingMenu = view.findViewById<FloatingActionMenu>(R.id.floatingMenu)
        floatingMenu.setClosedOnTouchOutside(true)
        // The helper uses the activity as its context and is closed in onDestroyView.
        userMadeTasbeehDBHelper = SelbefenDbHelper(mainActivity)
        // Only starts the load; the record arrives later through the observer below.
        viewModel.getUserTasbeehById(userMadeTasbeehId.toLong())

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after it is cleared.
        viewModel.getTasbeehLiveData().observe(viewLifecycleOwner) { resourceState ->
            when (resourceState) {
                is ResourceState.Success -> {
                    // A Success state is expected to carry data; null data here throws.
                    resourceState.data!!.let { selbefenModel ->
                        val id = selbefenModel.id
                        val title = selbefenModel.title
                        val selbefenName = selbefenModel.selbefenName
                        // The numeric fields are shown as plain text, e.g. a repetition of 33
                        // appears as "33".
                        val repetition = selbefenModel.repetition.toString()
                        val sets = selbefenModel.totalSet.toString()
                        val userCount = selbefenModel.totalCount.toString()
                        val description = selbefenModel.description
                        val purpose = selbefenModel.purpose
                        val source = selbefenModel.source
                        val reference = selbefenModel.reference
                        val relatedPerson = selbefenModel.relatedPerson
                        val preferredTime = selbefenModel.preferredTime
                        val language = selbefenModel.language

                        // Update UI elements using retrieved data
                        binding.tvTitle.text = title
                        binding.tvSelbefenName.text = selbefenName
                        binding.tvRepitition.text = repetition
                        binding.tvSet.text = sets
                        binding.tvUserCount.text = userCount
                        binding.tvUserProgress.text = selbefenModel.selbefenProgress.toString()

                        // Optional fields are shown only when they have a value
                        if (!description.isNullOrEmpty()) {
                            binding.tvDescription.visibility = View.VISIBLE
                            binding.tvDescriptionTitle.visibility = View.VISIBLE

                            binding.tvDescription.text = description
                        }

                        if (!purpose.isNullOrEmpty()) {
                            binding.tvPurpose.visibility = View.VISIBLE
                            binding.tvPurposeTitle.visibility = View.VISIBLE

                            binding.tvPurpose.text = purpose
                        }

                        if (!source.isNullOrEmpty()) {
                            binding.tvSource.visibility = View.VISIBLE
                            binding.tvSourceTitle.visibility = View.VISIBLE

                            binding.tvSource.text = source
                        }

                        if (!reference.isNullOrEmpty()) {
                            binding.tvReference.visibility = View.VISIBLE
                            binding.tvReferenceTitle.visibility = View.VISIBLE

                            binding.tvReference.text = reference
                        }

                        if (!relatedPerson.isNullOrEmpty()) {
                            binding.tvRelatedPerson.visibility = View.VISIBLE
                            binding.tvRelatedPersonTitle.visibility = View.VISIBLE

                            binding.tvRelatedPerson.text = relatedPerson
                        }

                        if (!preferredTime.isNullOrEmpty()) {
                            binding.tvPreferredTime.visibility = View.VISIBLE
                            binding.tvPreferredTimeTitle.visibility = View.VISIBLE

                            binding.tvPreferredTime.text = preferredTime
                        }

                        if (!language.isNullOrEmpty()) {
                            binding.tvLanguage.visibility = View.VISIBLE
                            binding.tvLanguageTitle.visibility = View.VISIBLE
                            binding.tvLanguage.text = language
                        }

                        // Start counting this tasbeeh
                        binding.fabStartUserTasbeeh.setOnClickListener {
                            // The id comes from the loaded model, not from the fragment argument,
                            // and is passed under the same key the details screen uses.
                            val startArgs = Bundle()
                            startArgs.putInt(AppConfig.Keys.idKey(), id)
                            val fragment = UserTasbeehFragment()
                            fragment.arguments = startArgs
                            mainActivity.showFragmentWithAds(fragment)


                        }

                        // Each Success emission sets the listeners again and replaces the earlier
                        // ones.
                        binding.fabDeleteUserTasbeeh.setOnClickListener(deleteClickListener)
                        binding.fabEditUserTasbeeh.setOnClickListener(editClickListener)
                    }

                }

                is ResourceState.Error -> {
                    // On error the screen keeps whatever it already shows. Other states, such as
                    // loading, are ignored by the else branch.
                    Toast.makeText(mainActivity, mainActivity.resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws a ClassCastException if the fragment is hosted by any other activity.
        mainActivity = activity as MainActivity
    }

    /**
     * These listeners are created when the fragment is constructed and only forward to the private
     * methods, so they are ready before any Success emission attaches them.
     */
    private val deleteClickListener = View.OnClickListener { view ->
        deleteUserTasbeeh(view)
    }

    private val editClickListener = View.OnClickListener { view ->
        editUserTasbeeh(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing and clearing the helper here pairs it with its creation in onViewCreated, so a
        // recreated view opens a new helper.
        if (userMadeTasbeehDBHelper != null) {
            userMadeTasbeehDBHelper!!.close()
            userMadeTasbeehDBHelper = null
        }
        // Clearing the binding drops references to the old views; from here on the binding getter
        // throws.
        _binding = null
    }
}
