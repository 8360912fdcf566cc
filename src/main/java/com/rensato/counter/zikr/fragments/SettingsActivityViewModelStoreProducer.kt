package com.rensato.counter.zikr.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the ViewModelStore of the activity hosting [fragment]. */
class SettingsActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call only
     * while attached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
