package com.rensato.counter.zikr.fragments

import androidx.fragment.app.Fragment

/** Supplies [fragment] itself as the ViewModel owner. */
class HomeOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the same fragment each call, so the ViewModel is scoped to this fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
