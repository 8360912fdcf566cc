package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.Fragment;

import app.functions.ZeroArgFunction;

import intrinsics.Lambda;

/**
 * Supplies the fragment itself as the owner for both the view model store and the factory.
 */
public final class HistoryFragment$OwnerProducer extends Lambda implements ZeroArgFunction {
    public final Fragment $this_viewModels;

    public HistoryFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
