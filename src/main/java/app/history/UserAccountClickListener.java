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
        UserAccountsAdapter this$0 = this.owner;
        TasbeehData account = this.currentUserSelbefen;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The account captured at bind time is required non-null before its id opens the details
        // screen.
        Intrinsics.checkNotNullParameter(account, "$selbefenModel");
        ((MainActivity) this$0.context).showFragmentWithAds(UserTasbeehDetailsFragment.Companion.newInstance(account.id));
    }
}
