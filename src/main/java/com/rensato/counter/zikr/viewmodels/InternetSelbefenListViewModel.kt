/*
 * Fetches the wazifa list through TasbihApi and publishes the outcome as a ResourceState in one
 * LiveData. A successful response with a body becomes Success. Any other response becomes Error
 * with the HTTP message. A thrown exception becomes a generic Error.
 */
package com.rensato.counter.zikr.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import network.TasbihApi
import states.ResourceState

class InternetSelbefenListViewModel(val tasbihApi: TasbihApi) : ViewModel() {

    /**
     * Created on first access, so requestWazifas and getSelbefenLiveData share one instance.
     */
    private val _selbefenLiveData by lazy { MutableLiveData<ResourceState<MutableList<Any>>>() }

    /**
     * Posts the value, so it may run on any thread.
     */
    suspend fun requestWazifas() {
        try {
            val res = tasbihApi.getWazifas()

            val data = res.body()
              Log.d("requestWazifas", "requestWazifas: "+data?.firstOrNull())
            if (res.isSuccessful && data != null)
                // Copies the body into an ArrayList so that it fits the MutableList<Any> type.
                _selbefenLiveData.postValue(ResourceState.Success(ArrayList<Any>(data)))
            else {
                _selbefenLiveData.postValue(ResourceState.Error(res.message()))
            }
        } catch (e: Exception) {
            // The exception is dropped, and only a fixed message reaches observers.
            _selbefenLiveData.postValue(ResourceState.Error("some error occurred"))
        }

    }


    /**
     * Returns the mutable instance, so callers can also push values into it.
     */
    fun getSelbefenLiveData(): MutableLiveData<ResourceState<MutableList<Any>>> {
        return _selbefenLiveData
    }
}
