/*
 * Returns the fragment given to its constructor, serving as the owner supplier for the view model
 * store and factory providers.
 */
package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HistoryOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public HistoryOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
