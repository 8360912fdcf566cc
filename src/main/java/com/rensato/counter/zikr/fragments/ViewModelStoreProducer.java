/*
 * Zero-argument function that returns the ViewModelStore of whatever owner ownerProducer yields,
 * asking the producer again on every invoke.
 */
package com.rensato.counter.zikr.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    @Override // kotlin.jvm.functions.Function0
    public ViewModelStore invoke() {
        // The store decides where view models live. With FragmentProvider it is the fragment's own
        // store, so view models are kept and cleared together with that fragment.
        ViewModelStore viewModelStore = this.ownerProducer.invoke().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
