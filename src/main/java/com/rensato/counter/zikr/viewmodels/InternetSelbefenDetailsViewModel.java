package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import d5.x_2;

import models.WazifaItem;

import network.TasbihApi;

import app.retrofit.b_2;

import app.functions.a_2;

import s9.d_2;
import s9.e_2;

public final class InternetSelbefenDetailsViewModel extends ViewModel {

    public final TasbihApi tasbihApi;

    /**
     * The LiveData is created lazily on first access, not when the view model is built.
     */
    public final j9.d_2 selbefenLiveData = x_2.i(LiveDataFactory.INSTANCE);

    public b_2<WazifaItem> selbefenDetails;

    public InternetSelbefenDetailsViewModel(TasbihApi tasbihApi) {
        super();
        d_2.e(tasbihApi, "tasbihApi");
        this.tasbihApi = tasbihApi;
    }

    /**
     * Supplies the empty MutableLiveData used by the lazy holder above.
     */
    public static final class LiveDataFactory extends e_2 implements a_2 {
        public static final LiveDataFactory INSTANCE = new LiveDataFactory();

        public LiveDataFactory() {
            super(0);
        }

        @Override
        public Object a() {
            return new MutableLiveData<>();
        }
    }
}
