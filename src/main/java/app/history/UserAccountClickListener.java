package app.history;

import android.view.View;

import models.TasbeehData;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.UserTasbeehDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccountClickListener implements View.OnClickListener {
    public final UserAccountsAdapter owner;
    public final TasbeehData currentUserSelbefen;

    public UserAccountClickListener(UserAccountsAdapter owner, TasbeehData account) {
        this.owner = owner;
        this.currentUserSelbefen = account;
    }

    @Override
    public final void onClick(View view) {
        UserAccountsAdapter adapter = this.owner;
        TasbeehData account = this.currentUserSelbefen;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The account captured at bind time is required non-null before its id opens the details
        // screen.
        Intrinsics.checkNotNullParameter(account, "$selbefenModel");
        ((MainActivity) adapter.context).showFragmentWithAds(UserTasbeehDetailsFragment.Companion.newInstance(account.id));
    }
}
