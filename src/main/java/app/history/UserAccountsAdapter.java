package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.TasbeehData;

import com.rensato.counter.zikr.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccountsAdapter extends RecyclerView.Adapter<UserAccountsAdapter.AccountViewHolder> {
    public final List<TasbeehData> accounts;
    public final Context context;
    public final LayoutInflater inflater;

    /**
     * The context must be the main activity for row clicks to work, because the click listener
     * casts it.
     */
    public UserAccountsAdapter(Context context, List<TasbeehData> accounts) {
        super();
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.context = context;
        // Built once from the context and reused for every row.
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
        this.accounts = accounts;
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public void onBindViewHolder(AccountViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        TasbeehData account = this.accounts.get(position);
        String title = account.title;
        String subtitle = account.repetition;
        viewHolder.titleView.setText(title);
        // The count view shows the account subtitle.
        viewHolder.countView.setText(subtitle);
        // A new listener is set on each bind so a recycled row opens the account now shown, not an
        // earlier one.
        viewHolder.itemView.setOnClickListener(new UserAccountClickListener(this, account));
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = this.inflater.inflate(R.layout.selbefen_user_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new AccountViewHolder(view);
    }

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public TextView titleView;

        /**
         * Throws if either view id is missing from the row layout.
         */
        public AccountViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_usr_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_usr_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_count);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_count)");
            this.countView = (TextView) findViewById2;
        }
    }
}
