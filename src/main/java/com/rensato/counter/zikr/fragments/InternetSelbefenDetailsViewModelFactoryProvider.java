/*
 * A no-argument function that picks the ViewModelProvider.Factory for a view model. It asks
 * ownerProducer for the owner and uses that owner's default factory, and it falls back to the
 * fragment's own default factory when the owner has none.
 */
package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InternetSelbefenDetailsViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Function0 ownerProducer;

    public InternetSelbefenDetailsViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = null;
        Object owner = this.ownerProducer.invoke();
        // An owner that is not a HasDefaultViewModelProviderFactory counts as having no factory.
        HasDefaultViewModelProviderFactory hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultFactory != null) {
            factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws with this expression in the message if no factory was found.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
