package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner for the view model store and factory.
 */
public final class InternetSelbefenDetailsFragment$OwnerProducer extends Lambda implements Function0 {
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
