/*
 * Shows the user's own tasbeeh list in a RecyclerView, with an empty-state message when there are
 * none. When the view is created, the fragment starts a load in its view model and observes
 * tasbeehLiveData. A Success with items hides the message and rebuilds the list. A Success with no
 * items shows the message, and errors change nothing. The binding is usable only between
 * onCreateView and onDestroyView. mainActivity, set in onCreate, is used both to build the list
 * and to open the add screen.
 */
package com.rensato.counter.zikr.fragments

import app.history.UserTasbeehAdapter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.garvavan.ui.UserTasbeehListFragmentBase
import app.callbacks.DismissDialogClickListener
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.viewmodels.UserTasbeehListFragmentViewModel
import databinding.FragmentUserTasbeehListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.TasbeehData
import states.ResourceState

@Keep
class UserTasbeehListFragment() : UserTasbeehListFragmentBase() {

    private var _binding: FragmentUserTasbeehListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentUserTasbeehListBinding get() = _binding!!
    /**
     * Assigned in onCreate, so it must not be read before that.
     */
    private lateinit var mainActivity: MainActivity




    private val ownerProducer = { this }

    /**
     * Hands the view model factory no creation extras, such as the fragment's arguments.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }
    /**
     * Scoped to this fragment's own store, so the view model lives as long as the fragment rather
     * than the activity.
     */
    private val viewModel: UserTasbeehListFragmentViewModel by createViewModelLazy(
        UserTasbeehListFragmentViewModel::class,
        { ownerProducer().viewModelStore },
        {
            (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Runs on every non-empty Success, and each run installs a fresh layout manager and adapter
     * built from that list.
     */
    private fun displayUserTasbeehs(tasbeehList: List<TasbeehData>) {

        binding.rvUserTasbeehList.layoutManager = LinearLayoutManager(
            mainActivity,
            RecyclerView.VERTICAL,
            false
        )
        val adapter = UserTasbeehAdapter(mainActivity, tasbeehList)
        val dividerItemDecoration = DividerItemDecoration(
            binding.rvUserTasbeehList.context,
            (binding.rvUserTasbeehList.layoutManager as LinearLayoutManager).orientation
        )

        // Before API 23 the theme-aware getColor overload does not exist, so the older one is
        // used.
        val deviderColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ColorDrawable(resources.getColor(R.color.least_contrast_green, context?.theme))
        } else {
            ColorDrawable(resources.getColor(R.color.least_contrast_green))
        }

        dividerItemDecoration.setDrawable(deviderColor)
        // One divider per list view; a later list reuses the one already added.
        if (binding.rvUserTasbeehList.itemDecorationCount == 0)
            binding.rvUserTasbeehList.addItemDecoration(dividerItemDecoration)
        binding.rvUserTasbeehList.adapter = adapter

    }







    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserTasbeehListBinding.inflate(layoutInflater)
        return binding.root
    }

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
       // Runs on the main thread, and the result comes back only through tasbeehLiveData.
       viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.getAllMyWazifas() }

    viewModel.tasbeehLiveData.observe(viewLifecycleOwner) {

        if (it is ResourceState.Success) {
            // Assumes that a Success always carries non-null data, so a null payload would crash
            // here.
            if(it.data!!.isEmpty()){
                binding.tvNoUserMadeTasbeeh.visibility = View.VISIBLE
            }
            else{
                binding.tvNoUserMadeTasbeeh.visibility = View.GONE
                displayUserTasbeehs(it.data!!)
            }


        }
        else if(it is ResourceState.Error){
            // errors are not shown
        }
    }

    // Only a reference to this fragment and the number 2 are passed to the listener.
    binding.fabAddUserTasbeeh.setOnClickListener(DismissDialogClickListener(this, 2))

}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = activity as MainActivity
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment holds no destroyed views while it sits on the
        // back stack.
        _binding = null
    }

    companion object {
        /**
         * The add button's click, reached through DismissDialogClickListener.
         */
        @JvmStatic
        fun onAddClick(fragment: UserTasbeehListFragment, view: View) {
        // Every click creates a new AddUserTasbeehFragment.
        val addFrag = AddUserTasbeehFragment()
        fragment.mainActivity.showFragmentWithAds(addFrag)
        }
    }

}
