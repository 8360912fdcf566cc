package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner for both the view model store and the factory.
 */
public final class HistoryFragment$OwnerProducer extends Lambda implements Function0 {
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
