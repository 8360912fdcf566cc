package com.rensato.counter.zikr.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.ZeroArgFunction;

import intrinsics.Intrinsics;
import intrinsics.Lambda;

/**
 * Gives the view model lazy its store, taken from the owner each time invoke runs.
 */
public final class HistoryFragment$ViewModelStoreProvider extends Lambda implements ZeroArgFunction {
    public final ZeroArgFunction $ownerProducer;

    public HistoryFragment$ViewModelStoreProvider(ZeroArgFunction zeroArgFunction) {
        super(0);
        this.$ownerProducer = zeroArgFunction;
    }

    @Override
    public Object invoke() {
        // The owner must implement ViewModelStoreOwner, otherwise this cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
