package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.ViewModel;

import app.persistence.TasbihRepository;

import s9.d_2;

/**
 * Holds only the repository; a null repository is rejected in the constructor.
 */
public final class EditUserTasbeehViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * @param tasbihRepository a repository we get the data from
     */
    public EditUserTasbeehViewModel(TasbihRepository tasbihRepository) {
        super();
        d_2.e(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
    }
}
