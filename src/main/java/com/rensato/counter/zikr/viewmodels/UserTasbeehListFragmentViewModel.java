/*
 * Loads every stored user tasbeeh for the list screen. getAllMyWazifas launches a read on the IO
 * dispatcher in the view model's scope, and the list reaches the screen through the LiveData from
 * getTasbeehLiveData, wrapped in ResourceState. Each further call launches another read that posts
 * its own result. Pending reads are cancelled when the view model is cleared.
 */
package com.rensato.counter.zikr.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coroutines.GetAllMyWazifasCoroutine;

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

import java.util.List;

import models.TasbeehData;

import states.ResourceState;

public final class UserTasbeehListFragmentViewModel extends ViewModel {

    public final TasbihRepository tasbihRepository;

    /**
     * Built on first access and then reused, so every observer and every launched read share one
     * instance.
     */
    private final Lazy tasbeehLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);


    /**
     * @param tasbihRepository a repository we get the data from
     */
    public UserTasbeehListFragmentViewModel(TasbihRepository tasbihRepository) {
        super();
        Intrinsics.checkNotNullParameter(tasbihRepository, "tasbihRepository");
        this.tasbihRepository = tasbihRepository;
    }

    public final MutableLiveData<ResourceState<List<TasbeehData>>> getTasbeehLiveData() {
        // Unchecked cast from the untyped Lazy, whose value is always the MutableLiveData from
        // LiveDataFactory.
        return (MutableLiveData) tasbeehLiveData.getValue();
    }

    /** Reads every stored tasbeeh on the IO dispatcher and posts the list to getTasbeehLiveData. */
    public final void getAllMyWazifas() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetAllMyWazifasCoroutine(this, null));
    }

    public static final class LiveDataFactory extends Lambda implements Function0 {
        public static final LiveDataFactory INSTANCE = new LiveDataFactory();

        public LiveDataFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Empty at creation; observers see nothing until the first list is posted.
            return new MutableLiveData<>();
        }
    }
}
