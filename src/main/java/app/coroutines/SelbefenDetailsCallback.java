package app.coroutines;

import androidx.lifecycle.u;

import com.rensato.counter.zikr.viewmodels.InternetSelbefenDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

import models.WazifaItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import states.ResourceState;

/**
 * Retrofit callback that publishes the result of fetching one selbefen into the view model's live
 * data.
 */
public final class SelbefenDetailsCallback implements Callback<WazifaItem> {
    public final InternetSelbefenDetailsViewModel viewModel;

    public SelbefenDetailsCallback(InternetSelbefenDetailsViewModel internetSelbefenDetailsViewModel) {
        viewModel = internetSelbefenDetailsViewModel;
    }

    @Override
    public void onFailure(Call<WazifaItem> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        ((u)viewModel.selbefenLiveData.getValue()).k(new ResourceState.Error<>("request failed"));
    }

    @Override
    public void onResponse(Call<WazifaItem> call, Response<WazifaItem> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            ((u)viewModel.selbefenLiveData.getValue()).k(new ResourceState.Success<>(response.body()));
        }
    }
}
