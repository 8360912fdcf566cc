/*
 * Holds direct references to the views of the user tasbeeh list layout: the root FrameLayout, the
 * list, the empty-list text and the add button. Instances come from either inflate overload or
 * from bind. Both inflate overloads inflate without attaching, add the root to parent themselves
 * when asked, and then call bind, which looks each child up by id under the given root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rensato.counter.zikr.R;

/** View binding of layout fragment_user_tasbeeh_list. */
public final class FragmentUserTasbeehListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvUserTasbeehList;
    public final TextView tvNoUserMadeTasbeeh;
    public final FloatingActionButton fabAddUserTasbeeh;

    private FragmentUserTasbeehListBinding(FrameLayout rootView, RecyclerView rvUserTasbeehList, TextView tvNoUserMadeTasbeeh, FloatingActionButton fabAddUserTasbeeh) {
        this.rootView = rootView;
        this.rvUserTasbeehList = rvUserTasbeehList;
        this.tvNoUserMadeTasbeeh = tvNoUserMadeTasbeeh;
        this.fabAddUserTasbeeh = fabAddUserTasbeeh;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root params are not resolved against any container
     * and nothing is attached.
     */
    public static FragmentUserTasbeehListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is then called
     * on it.
     */
    public static FragmentUserTasbeehListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout's
        // own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_user_tasbeeh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the FrameLayout at the top of this layout, or the cast fails. A child id
     * that is missing under it gives a null field rather than an error.
     */
    public static FragmentUserTasbeehListBinding bind(View rootView) {
        return new FragmentUserTasbeehListBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.rv_user_tasbeeh_list),
                rootView.findViewById(R.id.tv_no_user_made_tasbeeh),
                rootView.findViewById(R.id.fab_add_user_tasbeeh));
    }
}
