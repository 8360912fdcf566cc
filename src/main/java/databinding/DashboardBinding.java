/*
 * Binds the fragment_dashboard layout: inflate creates the view tree, then bind casts its root to
 * ConstraintLayout and looks up two buttons and two LinearLayout containers by id for the public
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rensato.counter.zikr.R;

/** View binding of layout fragment_dashboard. */
public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnInternetWazaif;
    public final Button btnYourWazaif;
    public final LinearLayout llChooseWazaif;
    public final LinearLayout llWazaif;

    public DashboardBinding(ConstraintLayout rootView, Button btnInternetWazaif, Button btnYourWazaif, LinearLayout llChooseWazaif, LinearLayout llWazaif) {
        this.rootView = rootView;
        this.btnInternetWazaif = btnInternetWazaif;
        this.btnYourWazaif = btnYourWazaif;
        this.llChooseWazaif = llChooseWazaif;
        this.llWazaif = llWazaif;
    }

    /**
     * Returns the ConstraintLayout type, so callers avoid a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the root unattached but passes parent so its layout parameters apply, then adds the
     * root only when attachToParent is true. parent must be non-null in that case.
     */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A field is null if its id is absent from the layout. A root that is not a ConstraintLayout
     * throws ClassCastException.
     */
    public static DashboardBinding bind(View rootView) {
        return new DashboardBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.btn_internet_wazaif),
                rootView.findViewById(R.id.btn_your_wazaif),
                rootView.findViewById(R.id.ll_choose_wazaif),
                rootView.findViewById(R.id.ll_wazaif));
    }
}
