/*
 * RecyclerView adapter that lists the user's tasbeeh entries by title and repetition and opens the
 * tapped one through UserTasbeehClickListener. One LayoutInflater is built from the context in the
 * constructor and reused for every row, and the nested holder looks up the title and count views
 * once per row view.
 */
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

public final class UserTasbeehAdapter extends RecyclerView.Adapter<UserTasbeehAdapter.UserTasbeehViewHolder> {
    /**
     * The list is held by reference, so the caller must notify the adapter after changing it.
     */
    public final List<TasbeehData> tasbeehs;
    public final Context context;
    public final LayoutInflater inflater;

    public UserTasbeehAdapter(Context context, List<TasbeehData> tasbeehs) {
        super();
        Intrinsics.checkNotNullParameter(tasbeehs, "accounts");
        this.context = context;
        // The inflater is built once here, not for each row in onCreateViewHolder.
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
        this.tasbeehs = tasbeehs;
    }

    @Override
    public int getItemCount() {
        // RecyclerView binds only positions below this size, which keeps the get in
        // onBindViewHolder in range.
        return this.tasbeehs.size();
    }

    @Override
    public void onBindViewHolder(UserTasbeehViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Both fields are read as they are, and a null title or repetition leaves that TextView
        // empty.
        TasbeehData tasbeeh = this.tasbeehs.get(position);
        String title = tasbeeh.title;
        String repetition = tasbeeh.repetition;
        viewHolder.titleView.setText(title);
        // The count view shows the tasbeeh's repetition.
        viewHolder.countView.setText(repetition);
        // A new listener is set on each bind so a recycled row opens the tasbeeh now shown, not an
        // earlier one.
        viewHolder.itemView.setOnClickListener(new UserTasbeehClickListener(this, tasbeeh));
    }

    @Override
    public UserTasbeehViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only to resolve layout params.
        View view = this.inflater.inflate(R.layout.selbefen_user_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new UserTasbeehViewHolder(view);
    }

    /**
     * Caches the two TextViews so binding does no view lookups.
     */
    public static final class UserTasbeehViewHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public TextView titleView;

        public UserTasbeehViewHolder(View view) {
            super(view);
            // The check throws at once if selbefen_user_layout lacks tv_usr_title, instead of
            // failing later at bind time.
            View findViewById = view.findViewById(R.id.tv_usr_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_usr_title)");
            this.titleView = (TextView) findViewById;
            // Same check for tv_count, which holds the repetition text.
            View findViewById2 = view.findViewById(R.id.tv_count);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_count)");
            this.countView = (TextView) findViewById2;
        }
    }
}
