package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.persistence.TasbihRepository;

import d5.x_2;

import app.functions.a_2;

import s9.d_2;
import s9.e_2;

public final class UserTasbeehFragmentViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * The LiveData is created lazily on first access, not when the view model is built.
     */
    public final j9.d_2 tasbeehLiveData = x_2.i(LiveDataFactory.INSTANCE);


    /**
     * @param tasbihRepository a repository we get the data from
     */
    public UserTasbeehFragmentViewModel(TasbihRepository tasbihRepository) {
        super();
        d_2.e(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
    }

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
