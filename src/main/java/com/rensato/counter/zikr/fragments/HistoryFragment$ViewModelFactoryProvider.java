package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the factory that creates the view model: the owner's default factory first, and the
 * fragment's own default factory when the owner provides none.
 */
public final class HistoryFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public final Function0 $ownerProducer;

    public HistoryFragment$ViewModelFactoryProvider(Function0 zeroArgFunction, Fragment fragment) {
        super(0);
        this.$ownerProducer = zeroArgFunction;
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = null;
        Object owner = this.$ownerProducer.invoke();
        // An owner without a default factory yields null here and falls through to the fragment.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory2 != null) {
            factory = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
