/*
 * Backs the screen that counts one user tasbeeh. It reads the tasbeeh by id into a lazily created
 * LiveData and saves counting progress back, each as a separate launch on the IO dispatcher in the
 * view model's scope. The two launches are independent, so a read and a save started close
 * together may finish in either order. Both are cancelled when the view model is cleared.
 */
package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coroutines.FragmentGetMySelbefenByIdCoroutine;
import app.coroutines.UpdateMySelbefenDataCoroutine;

import androidx.lifecycle.ViewModelKt;

import app.persistence.TasbihRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import models.TasbeehData;

import states.ResourceState;

public final class UserTasbeehFragmentViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * Private, unlike the details view model's field, so getTasbeehLiveData is the only way in;
     * the first call creates the instance and later calls return it.
     */
    private final Lazy tasbeehLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);


    /**
     * @param tasbihRepository a repository we get the data from
     */
    public UserTasbeehFragmentViewModel(TasbihRepository tasbihRepository) {
        super();
        Intrinsics.checkNotNullParameter(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
    }

    public final MutableLiveData<ResourceState<TasbeehData>> getTasbeehLiveData() {
        // Unchecked cast from the untyped Lazy, which always holds the MutableLiveData from
        // LiveDataFactory.
        return (MutableLiveData) tasbeehLiveData.getValue();
    }

    /** Reads the tasbeeh with this id on the IO dispatcher and posts it to getTasbeehLiveData. */
    public final void getMySelbefenById(long selbefenId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FragmentGetMySelbefenByIdCoroutine(this, selbefenId, null));
    }

    /** Saves the set, count and progress of the tasbeeh with the given id on the IO dispatcher. */
    public final void updateMySelbefen(TasbeehData selbefen) {
        // Returns before the save runs and reports nothing about how it went.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateMySelbefenDataCoroutine(this, selbefen, null));
    }

    public static final class LiveDataFactory extends Lambda implements Function0 {
        public static final LiveDataFactory INSTANCE = new LiveDataFactory();

        public LiveDataFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Starts empty until the first result is posted.
            return new MutableLiveData<>();
        }
    }
}
