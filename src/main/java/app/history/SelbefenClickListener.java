package app.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.holder.AppConfig;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SelbefenClickListener implements View.OnClickListener {
    public final Integer selbefenId;
    public final MixedListAdapter host;

    public SelbefenClickListener(Integer selbefenModel, MixedListAdapter mixedListAdapter) {
        this.selbefenId = selbefenModel;
        this.host = mixedListAdapter;
    }

    @Override
    public final void onClick(View view) {
        Integer selbefenModel = this.selbefenId;
        MixedListAdapter this$0 = this.host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Bundle bundle = new Bundle();
        String key = AppConfig.INSTANCE.getSelbefenIdKey();
        // A null id fails here with a clear error instead of during unboxing.
        Intrinsics.checkNotNull(selbefenModel);
        bundle.putInt(key, (int) selbefenModel);
        Objects.requireNonNull(InternetSelbefenDetailsFragment.Companion);
        Fragment fragment = new InternetSelbefenDetailsFragment();
        // The detail fragment reads the id from these arguments under the same key.
        fragment.setArguments(bundle);
        ((MainActivity) this$0.context).showFragmentWithAds(fragment);
    }
}
