/*
 * Opens the details screen for one selbefen: the id goes into a Bundle under AppConfig's selbefen
 * key, the Bundle becomes the arguments of a new InternetSelbefenDetailsFragment, and the
 * adapter's context, cast to MainActivity, shows it.
 */
package app.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.holder.AppConfig;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelbefenClickListener implements View.OnClickListener {
    public final Integer selbefenId;
    public final MixedListAdapter host;

    public SelbefenClickListener(Integer selbefenId, MixedListAdapter host) {
        this.selbefenId = selbefenId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MixedListAdapter adapter = this.host;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Bundle bundle = new Bundle();
        String key = AppConfig.INSTANCE.getSelbefenIdKey();
        // A null id throws here with a clear check rather than at the unboxing cast.
        Intrinsics.checkNotNull(selbefenId);
        bundle.putInt(key, (int) selbefenId);
        Fragment fragment = new InternetSelbefenDetailsFragment();
        // Arguments are set before the fragment is shown so it can read the id when it is created.
        fragment.setArguments(bundle);
        ((MainActivity) adapter.context).showFragmentWithAds(fragment);
    }
}
