/*
 * Holds the tasbih repository for the add-tasbeeh screen and rejects a null one at construction.
 * It defines no operations, so callers use the public field directly.
 */
package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.ViewModel;

import app.persistence.TasbihRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AddUserTasbeehViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * @param tasbihRepository a repository we get the data from
     */
    public AddUserTasbeehViewModel(TasbihRepository tasbihRepository) {
        super();
        Intrinsics.checkNotNullParameter(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
    }
}
