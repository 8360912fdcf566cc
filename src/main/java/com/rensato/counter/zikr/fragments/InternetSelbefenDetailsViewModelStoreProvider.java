/*
 * Gives the lazy view model its ViewModelStore. It calls the owner supplier, casts the result to
 * ViewModelStoreOwner and returns that owner's store. A result that is not an owner throws
 * ClassCastException, and a null store fails the not-null check.
 */
package com.rensato.counter.zikr.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InternetSelbefenDetailsViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public InternetSelbefenDetailsViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
