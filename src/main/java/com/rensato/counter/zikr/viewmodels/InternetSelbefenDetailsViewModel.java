/*
 * Holds the API client and a MutableLiveData for one remote item's details. LiveDataFactory builds
 * that LiveData on the first getValue of the Lazy, and the same instance is returned after that.
 */
package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.selbefen.SelbefenItem;

import network.TasbihApi;

import retrofit2.Call;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InternetSelbefenDetailsViewModel extends ViewModel {

    public final TasbihApi tasbihApi;

    public final Lazy selbefenLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);

    /**
     * Starts null; nothing in this class assigns or runs it.
     */
    public Call<SelbefenItem> selbefenDetails;

    public InternetSelbefenDetailsViewModel(TasbihApi tasbihApi) {
        super();
        Intrinsics.checkNotNullParameter(tasbihApi, "tasbihApi");
        this.tasbihApi = tasbihApi;
    }

    public static final class LiveDataFactory extends Lambda implements Function0 {
        public static final LiveDataFactory INSTANCE = new LiveDataFactory();

        public LiveDataFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new MutableLiveData<>();
        }
    }
}
