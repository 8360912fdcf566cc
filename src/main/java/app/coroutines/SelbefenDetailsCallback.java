/*
 * Receives the result of one Retrofit call for a SelbefenItem and posts it, wrapped in a
 * ResourceState, to the MutableLiveData returned by the view model's selbefenLiveData. Each
 * outcome posts exactly one value: a transport failure, an HTTP success or an HTTP error.
 */
package app.coroutines;

import androidx.lifecycle.MutableLiveData;

import com.rensato.counter.zikr.viewmodels.InternetSelbefenDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.selbefen.SelbefenItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import states.ResourceState;

/**
 * Retrofit callback that publishes the result of fetching one selbefen into the view model's live
 * data.
 */
public final class SelbefenDetailsCallback implements Callback<SelbefenItem> {
    public final InternetSelbefenDetailsViewModel viewModel;

    public SelbefenDetailsCallback(InternetSelbefenDetailsViewModel internetSelbefenDetailsViewModel) {
        viewModel = internetSelbefenDetailsViewModel;
    }

    /**
     * Network and conversion failures end here. The Throwable is checked for null, but its message
     * is not posted, so observers see only a fixed text.
     */
    @Override
    public void onFailure(Call<SelbefenItem> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        // These checks throw at once if either argument is null, before anything is posted.
        Intrinsics.checkNotNullParameter(throwable, "t");
        ((MutableLiveData)viewModel.selbefenLiveData.getValue()).postValue(new ResourceState.Error<>("request failed"));
    }

    @Override
    public void onResponse(Call<SelbefenItem> call, Response<SelbefenItem> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // isSuccessful is true only for HTTP codes 200 to 299. Any other code posts the response's
        // status message, for example the reason phrase sent with a 404.
        if (response.isSuccessful()) {
            ((MutableLiveData)viewModel.selbefenLiveData.getValue()).postValue(new ResourceState.Success<>(response.body()));
        } else {
            ((MutableLiveData)viewModel.selbefenLiveData.getValue()).postValue(new ResourceState.Error<>(response.message()));
        }
    }
}
