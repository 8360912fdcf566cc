/*
 * Loads one user tasbeeh by id for the details screen. getUserTasbeehById launches a read on the
 * IO dispatcher in the view model's scope, and the result reaches the screen through the LiveData
 * from getTasbeehLiveData, wrapped in ResourceState. Each call starts its own read, and pending
 * reads are cancelled when the view model is cleared.
 */
package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.persistence.TasbihRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import models.TasbeehData;

import states.ResourceState;

import app.coroutines.DetailsGetMySelbefenByIdCoroutine;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserTasbeehDetailsFragmentViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * Created on the first getValue and then reused, so observers and the launched read share one
     * instance.
     */
    public final Lazy tasbeehLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);


    /**
     * @param tasbihRepository a repository we get the data from
     */
    public UserTasbeehDetailsFragmentViewModel(TasbihRepository tasbihRepository) {
        super();
        Intrinsics.checkNotNullParameter(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
    }

    public final MutableLiveData<ResourceState<TasbeehData>> getTasbeehLiveData() {
        // Unchecked cast from the untyped Lazy; its value is always the MutableLiveData built by
        // LiveDataFactory.
        return (MutableLiveData) tasbeehLiveData.getValue();
    }

    /** Reads the tasbeeh with this id on the IO dispatcher and posts it to getTasbeehLiveData. */
    public final void getUserTasbeehById(long selbefenId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DetailsGetMySelbefenByIdCoroutine(this, selbefenId, null));
    }

    public static final class LiveDataFactory extends Lambda implements Function0 {
        public static final LiveDataFactory INSTANCE = new LiveDataFactory();

        public LiveDataFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Holds no value at first, so observers receive nothing until the first result is
            // posted.
            return new MutableLiveData<>();
        }
    }
}
