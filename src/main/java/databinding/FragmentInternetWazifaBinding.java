/*
 * Binds the fragment_internet_wazifa layout: a LinearLayout root with six text views, a
 * ProgressBar and a reset button. Both inflate overloads finish in bind, which finds each view by
 * id and hands them by position to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rensato.counter.zikr.R;

/** View binding of layout fragment_internet_wazifa. */
public final class FragmentInternetWazifaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvZikrText;
    public final TextView tvZikrTarget;
    public final TextView tvZikrCount;
    public final TextView tvStepsProgress;
    public final TextView tvNext;
    public final TextView tvPrevious;
    public final ProgressBar pbZikrCount;
    public final Button btnResetSelbefen;

    /**
     * Private, so bind is the only place that constructs the binding. Six TextView parameters sit
     * side by side, so their order must match bind's arguments exactly.
     */
    private FragmentInternetWazifaBinding(LinearLayout rootView, TextView tvZikrText, TextView tvZikrTarget,
            TextView tvZikrCount, TextView tvStepsProgress, TextView tvNext, TextView tvPrevious,
            ProgressBar pbZikrCount, Button btnResetSelbefen) {
        this.rootView = rootView;
        this.tvZikrText = tvZikrText;
        this.tvZikrTarget = tvZikrTarget;
        this.tvZikrCount = tvZikrCount;
        this.tvStepsProgress = tvStepsProgress;
        this.tvNext = tvNext;
        this.tvPrevious = tvPrevious;
        this.pbZikrCount = pbZikrCount;
        this.btnResetSelbefen = btnResetSelbefen;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the caller must attach the root, and the root's XML
     * layout parameters are not resolved here.
     */
    public static FragmentInternetWazifaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation receives parent only for layout parameters. The root is added to parent only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static FragmentInternetWazifaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_internet_wazifa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException for a root that is not a LinearLayout. Missing ids leave their
     * fields null.
     */
    public static FragmentInternetWazifaBinding bind(View rootView) {
        return new FragmentInternetWazifaBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_zikr_text),
                rootView.findViewById(R.id.tv_zikr_target),
                rootView.findViewById(R.id.tv_zikr_count),
                rootView.findViewById(R.id.tv_steps_progress),
                rootView.findViewById(R.id.tv_next),
                rootView.findViewById(R.id.tv_previous),
                rootView.findViewById(R.id.pb_zikr_count),
                rootView.findViewById(R.id.btn_reset_selbefen));
    }
}
