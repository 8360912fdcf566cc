package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Chooses the view model factory: the owner's default factory if it has one, otherwise the
 * fragment's own default factory.
 */
public final class InternetSelbefenDetailsFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public final Function0 $ownerProducer;

    public InternetSelbefenDetailsFragment$ViewModelFactoryProvider(Function0 zeroArgFunction, Fragment fragment) {
        super(0);
        this.$ownerProducer = zeroArgFunction;
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = null;
        Object owner = this.$ownerProducer.invoke();
        // A non-implementing owner yields null and falls through to the fragment's factory.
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
