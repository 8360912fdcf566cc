package app.history;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.ads.holder.AppConfig;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.HomeFragment;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchClickListener(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens selbefen details, where first is the id and second the adapter; any other
        // kind confirms saving a count, where first is the fragment and second the input.
        switch (this.kind) {
            case 0:
                Integer selbefenModel = (Integer) this.first;
                MixedListAdapter this$0 = (MixedListAdapter) this.second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Bundle bundle = new Bundle();
                String key = AppConfig.INSTANCE.getSelbefenIdKey();
                // Throws if the id is null, before unboxing could throw a bare
                // NullPointerException.
                Intrinsics.checkNotNull(selbefenModel);
                bundle.putInt(key, (int) selbefenModel);
                Objects.requireNonNull(InternetSelbefenDetailsFragment.Companion);
                Fragment fragment = new InternetSelbefenDetailsFragment();
                fragment.setArguments(bundle);
                ((MainActivity) this$0.context).showFragmentWithAds(fragment);
                break;
            default:
                HomeFragment this$02 = (HomeFragment) this.first;
                EditText editText = (EditText) this.second;
                // The clicked view is passed on to the save handler.
                throw new IllegalStateException("the save-count kind is never constructed: HomeFragment saves in its own dialog");
        }
    }
}
