/*
 * Binds the fragment_internet_selbefen_details layout, rooted in a CoordinatorLayout, to an
 * extended floating action button, a LinearLayout, a RecyclerView and eight detail text views. The
 * layout resource name differs from the class name, so a search for one will not turn up the
 * other. inflate delegates to bind, which resolves the views by id into the public constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rensato.counter.zikr.R;

/** View binding of layout fragment_internet_selbefen_details. */
public final class FragmentInternetWazifaDetailsBinding implements ViewBinding {
    /**
     * Public, and getRoot returns this same object.
     */
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton fabStartSelbefen;
    public final LinearLayout linearLayout;
    public final RecyclerView rvSelbefenStep;
    public final TextView wDescription;
    public final TextView wLanguage;
    public final TextView wPreferredTime;
    public final TextView wPurpose;
    public final TextView wReference;
    public final TextView wRelatedPerson;
    public final TextView wSource;
    public final TextView wTitle;

    /**
     * Public, so a caller can also build the binding from views it found itself. The eight
     * TextView parameters run alphabetically from wDescription to wTitle, the same order in which
     * bind passes them.
     */
    public FragmentInternetWazifaDetailsBinding(CoordinatorLayout root, ExtendedFloatingActionButton fabStartSelbefen,
            LinearLayout linearLayout, RecyclerView rvSelbefenStep, TextView wDescription, TextView wLanguage,
            TextView wPreferredTime, TextView wPurpose, TextView wReference, TextView wRelatedPerson,
            TextView wSource, TextView wTitle) {
        this.root = root;
        this.fabStartSelbefen = fabStartSelbefen;
        this.linearLayout = linearLayout;
        this.rvSelbefenStep = rvSelbefenStep;
        this.wDescription = wDescription;
        this.wLanguage = wLanguage;
        this.wPreferredTime = wPreferredTime;
        this.wPurpose = wPurpose;
        this.wReference = wReference;
        this.wRelatedPerson = wRelatedPerson;
        this.wSource = wSource;
        this.wTitle = wTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentInternetWazifaDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used during inflation only to create the root's layout parameters. addView
     * attaches the root afterwards when attachToParent is true, which requires a non-null parent.
     */
    public static FragmentInternetWazifaDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_internet_selbefen_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CoordinatorLayout, or the cast throws ClassCastException. The ids here
     * mix snake case and camelCase, so a rename in the layout must be mirrored exactly, or
     * findViewById returns null for that field.
     */
    public static FragmentInternetWazifaDetailsBinding bind(View rootView) {
        return new FragmentInternetWazifaDetailsBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.fab_start_selbefen),
                rootView.findViewById(R.id.linearLayout),
                rootView.findViewById(R.id.rv_selbefen_step),
                rootView.findViewById(R.id.wDescription),
                rootView.findViewById(R.id.wLanguage),
                rootView.findViewById(R.id.wPreferredTime),
                rootView.findViewById(R.id.wPurpose),
                rootView.findViewById(R.id.wReference),
                rootView.findViewById(R.id.wRelatedPerson),
                rootView.findViewById(R.id.wSource),
                rootView.findViewById(R.id.wTitle));
    }
}
