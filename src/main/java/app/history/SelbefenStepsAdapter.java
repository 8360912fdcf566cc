/*
 * RecyclerView adapter for a list of selbefen steps, with each row showing the step text and its
 * repetition count. onCreateViewHolder inflates the row layout and the nested holder looks up both
 * TextViews once; onBindViewHolder then fills them from the step at that position.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selbefen.SelbefenStep;

import com.rensato.counter.zikr.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SelbefenStepsAdapter extends RecyclerView.Adapter<SelbefenStepsAdapter.SelbefenStepViewHolder> {
    /**
     * The list is held by reference; after changing it, the caller must notify the adapter so
     * getItemCount and the bound rows agree.
     */
    public final ArrayList<SelbefenStep> steps;

    public SelbefenStepsAdapter(ArrayList<SelbefenStep> steps) {
        super();
        Intrinsics.checkNotNullParameter(steps, "internetSelbefenStepModels");
        this.steps = steps;
    }

    @Override
    public int getItemCount() {
        // RecyclerView binds only positions below this size, which keeps the get in
        // onBindViewHolder in range.
        return this.steps.size();
    }

    @Override
    public void onBindViewHolder(SelbefenStepViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelbefenStep step = this.steps.get(position);
        Intrinsics.checkNotNullExpressionValue(step, "internetSelbefenStepModels[position]");
        Integer reps = step.repetitions;
        holder.textView.setText(String.valueOf(step.text));
        // Concatenation shows the count, then a tab, then Time, so 33 becomes "33\tTime"; a null
        // count shows as null.
        holder.repsView.setText(reps + "\tTime");
    }

    @Override
    public SelbefenStepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.selbefen_steps_recycler_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(listItem, "listItem");
        return new SelbefenStepViewHolder(listItem);
    }
/**
 * Caches both TextViews so that binding a row needs no view lookups.
 */
public static final class SelbefenStepViewHolder extends RecyclerView.ViewHolder {
    public TextView repsView;
    public TextView textView;

    public SelbefenStepViewHolder(View itemView) {
        super(itemView);
        // The check throws at once if the row layout lacks tv_text, instead of failing later at
        // bind time.
        View findViewById = itemView.findViewById(R.id.tv_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_text)");
        this.textView = (TextView) findViewById;
        // Same check for tv_reps; both ids must exist in selbefen_steps_recycler_item.
        View findViewById2 = itemView.findViewById(R.id.tv_reps);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_reps)");
        this.repsView = (TextView) findViewById2;
    }
}
}
