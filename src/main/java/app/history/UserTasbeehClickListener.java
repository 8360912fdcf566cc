package app.history;

import android.view.View;

import models.TasbeehData;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.UserTasbeehDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for one user tasbeeh row. It keeps the adapter and the TasbeehData bound to that row,
 * and on click opens UserTasbeehDetailsFragment for that tasbeeh's id through
 * MainActivity.showFragmentWithAds.
 */
public final class UserTasbeehClickListener implements View.OnClickListener {
    public final UserTasbeehAdapter owner;
    public final TasbeehData currentUserSelbefen;

    public UserTasbeehClickListener(UserTasbeehAdapter owner, TasbeehData tasbeeh) {
        this.owner = owner;
        this.currentUserSelbefen = tasbeeh;
    }

    @Override
    public final void onClick(View view) {
        // adapter.context must be a MainActivity, or the cast below throws a ClassCastException.
        UserTasbeehAdapter adapter = this.owner;
        TasbeehData tasbeeh = this.currentUserSelbefen;
        // Throws if the adapter is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The tasbeeh captured at bind time is required non-null before its id opens the details
        // screen.
        Intrinsics.checkNotNullParameter(tasbeeh, "$selbefenModel");
        ((MainActivity) adapter.context).showFragmentWithAds(UserTasbeehDetailsFragment.Companion.newInstance(tasbeeh.id));
    }
}
