/*
 * Wraps layout internet_selbefen_list: the FrameLayout root with its RecyclerView, ProgressBar and
 * no-item TextView. Both inflate variants end in bind, which looks each child up by id once and
 * keeps it in a final field.
 */
package app.garvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensato.counter.zikr.R;

/** View binding of layout internet_selbefen_list. */
public final class InternetSelbefenListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvInternetSelbefenList;
    public final ProgressBar pbInternetSelbefenList;
    public final TextView tvNoItem;

    private InternetSelbefenListBinding(FrameLayout rootView, RecyclerView rvInternetSelbefenList,
            ProgressBar pbInternetSelbefenList, TextView tvNoItem) {
        this.rootView = rootView;
        this.rvInternetSelbefenList = rvInternetSelbefenList;
        this.pbInternetSelbefenList = pbInternetSelbefenList;
        this.tvNoItem = tvNoItem;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static InternetSelbefenListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    public static InternetSelbefenListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params, and attaching is then done by hand. With attachToParent true, a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.internet_selbefen_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InternetSelbefenListBinding bind(View rootView) {
        return new InternetSelbefenListBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.rv_internet_selbefen_list),
                rootView.findViewById(R.id.pb_internet_selbefen_list),
                rootView.findViewById(R.id.tv_no_item));
    }
}
