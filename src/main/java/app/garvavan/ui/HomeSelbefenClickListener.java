package app.garvavan.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.HomeFragment;
import com.rensato.counter.zikr.fragments.InternetSelbefenFragment;

/**
 * One listener serves two fragment types; the action picks the cast, so action 0 needs a
 * HomeFragment and any other value an InternetSelbefenFragment.
 */
public final class HomeSelbefenClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    public HomeSelbefenClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Passing a different fragment type with this action throws ClassCastException on
            // click, not at construction.
            case 0:
                HomeFragment.dismissDialog((HomeFragment) this.fragment, view);
                return;
            default:
                InternetSelbefenFragment.onHideIntroClick((InternetSelbefenFragment) this.fragment, view);
                return;
        }
    }
}
