/*
 * Click handler that chooses its action by a kind code fixed at construction; kind 0 puts a
 * selbefen id into a Bundle under the key from AppConfig, attaches that Bundle to a new
 * InternetSelbefenDetailsFragment, and asks the MainActivity behind the adapter's context to show
 * it.
 */
package app.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.holder.AppConfig;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * The payload fields are untyped so one class can carry different data per kind; the casts in
     * onClick must match what the creator passed.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens selbefen details, where first is the id and second the adapter; any other
        // kind (saving a count) is never constructed and throws.
        switch (this.kind) {
            case 0:
                Integer selbefenId = (Integer) this.first;
                MixedListAdapter adapter = (MixedListAdapter) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Bundle bundle = new Bundle();
                String key = AppConfig.INSTANCE.getSelbefenIdKey();
                // A null id throws here with a clear check rather than at the unboxing cast below.
                Intrinsics.checkNotNull(selbefenId);
                bundle.putInt(key, (int) selbefenId);
                // Arguments are set before the fragment is shown so it can read the id when it is
                // created.
                Fragment fragment = new InternetSelbefenDetailsFragment();
                fragment.setArguments(bundle);
                ((MainActivity) adapter.context).showFragmentWithAds(fragment);
                break;
            default:
                throw new IllegalStateException("the save-count kind is never constructed: HomeFragment saves in its own dialog");
        }
    }
}
