/*
 * Holds direct references to the views of the tasbeeh layout under a LinearLayout root. These are
 * the text, target and count labels, a cumulative count label, a progress bar, a reset button and
 * the constraint container of the progress views. Instances come only from bind. Both inflate
 * overloads call bind after inflating the layout without attaching it, and when asked they then
 * attach it with parent.addView, so the bound root is always the layout's own top view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rensato.counter.zikr.R;

/** View binding of layout tasbeeh. */
public final class TasbeehBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ConstraintLayout clTasbeehProgress;
    public final TextView tvZikrText;
    public final TextView tvZikrTarget;
    public final TextView tvZikrCount;
    public final TextView textViewCummulativeCount;
    public final ProgressBar pbZikrCount;
    public final Button buttonReset;

    private TasbeehBinding(LinearLayout rootView, ConstraintLayout clTasbeehProgress, TextView tvZikrText, TextView tvZikrTarget, TextView tvZikrCount, TextView textViewCummulativeCount, ProgressBar pbZikrCount, Button buttonReset) {
        this.rootView = rootView;
        this.clTasbeehProgress = clTasbeehProgress;
        this.tvZikrText = tvZikrText;
        this.tvZikrTarget = tvZikrTarget;
        this.tvZikrCount = tvZikrCount;
        this.textViewCummulativeCount = textViewCummulativeCount;
        this.pbZikrCount = pbZikrCount;
        this.buttonReset = buttonReset;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TasbeehBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * inflation.
     */
    public static TasbeehBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated layout itself; with true the
        // inflater would return parent instead, and the LinearLayout cast in bind would not hold.
        View root = inflater.inflate(R.layout.tasbeeh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast needs the layout's top view to be a LinearLayout. Each child is found by id only
     * under rootView, so a view outside it comes back as null.
     */
    public static TasbeehBinding bind(View rootView) {
        return new TasbeehBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.cl_tasbeeh_progress),
                rootView.findViewById(R.id.tv_zikr_text),
                rootView.findViewById(R.id.tv_zikr_target),
                rootView.findViewById(R.id.tv_zikr_count),
                rootView.findViewById(R.id.text_view_cummulative_count),
                rootView.findViewById(R.id.pb_zikr_count),
                rootView.findViewById(R.id.button_reset));
    }
}
