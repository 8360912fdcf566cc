package com.rensato.counter.zikr.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import models.WazifaItem
import network.ResourceState
import network.TasbihApi

class InternetSelbefenListViewModel(val tasbihApi: TasbihApi) : ViewModel() {

    /**
     * One LiveData instance per ViewModel, created on first access.
     */
    private val _selbefenLiveData by lazy { MutableLiveData<ResourceState<List<WazifaItem>>>() }

    /**
     * Sets value directly, so it must run on the main thread.
     */
    suspend fun requestWazifas() {
        try {
            val res = tasbihApi.getWazifas()

            val data = res.body()
              Log.d("requestWazifas", "requestWazifas: "+data?.firstOrNull())
            if (res.isSuccessful && data != null)
                // The body is copied into a new ArrayList before publishing.
                _selbefenLiveData.value = ResourceState.Success(ArrayList(data))
            else {
                _selbefenLiveData.value = ResourceState.Error(res.message())
            }
        } catch (e: Exception) {
            // Any exception, including network failure, becomes the same generic Error message.
            _selbefenLiveData.value = ResourceState.Error("some error occurred")
        }

    }


    fun getSelbefenLiveData(): MutableLiveData<ResourceState<List<WazifaItem>>> {
        return _selbefenLiveData
    }
}
