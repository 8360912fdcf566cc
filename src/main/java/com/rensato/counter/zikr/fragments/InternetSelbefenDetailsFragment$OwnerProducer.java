package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.Fragment;

import app.functions.ZeroArgFunction;

import intrinsics.Lambda;

/**
 * Supplies the fragment itself as the owner for the view model store and factory.
 */
public final class InternetSelbefenDetailsFragment$OwnerProducer extends Lambda implements ZeroArgFunction {
    public final Fragment $this_viewModels;

    public InternetSelbefenDetailsFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
