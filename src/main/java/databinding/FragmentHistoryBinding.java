/*
 * Binds the fragment_history layout: a LinearLayout root holding a ListView and a TextView with
 * the tv_no_tasbeehs id. inflate hands the inflated tree to bind, which looks both views up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.rensato.counter.zikr.R;

/** View binding of layout fragment_history. */
public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Public and named root, so the root is reachable both directly and through getRoot.
     */
    public final LinearLayout root;
    public final ListView lvHistory;
    public final TextView tvNoTasbeehs;

    public FragmentHistoryBinding(LinearLayout root, ListView lvHistory, TextView tvNoTasbeehs) {
        this.root = root;
        this.lvHistory = lvHistory;
        this.tvNoTasbeehs = tvNoTasbeehs;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters during inflation. The root joins parent only when
     * attachToParent is true, and parent must then be non-null.
     */
    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHistoryBinding bind(View rootView) {
        return new FragmentHistoryBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.lv_history),
                rootView.findViewById(R.id.tv_no_tasbeehs));
    }
}
