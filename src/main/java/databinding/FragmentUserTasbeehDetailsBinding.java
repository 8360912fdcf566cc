/*
 * Binds the fragment_user_tasbeeh_details layout, rooted in a FrameLayout, to twenty text views,
 * three floating action buttons and a floating action menu, all from the com.github.clans.fab
 * library rather than Material. Most text views come in pairs of a value view and a matching Title
 * view, seven pairs in all. Both inflate overloads end in bind, which finds each view by id and
 * passes it to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.rensato.counter.zikr.R;

/** View binding of layout fragment_user_tasbeeh_details. */
public final class FragmentUserTasbeehDetailsBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it as a FrameLayout.
     */
    private final FrameLayout rootView;
    public final TextView tvTitle;
    public final TextView tvSelbefenName;
    public final TextView tvRepitition;
    public final TextView tvSet;
    public final TextView tvUserCount;
    public final TextView tvUserProgress;
    public final TextView tvDescription;
    /**
     * A separate view from tvDescription, so showing or hiding one does not affect the other, and
     * each pair is handled as two views.
     */
    public final TextView tvDescriptionTitle;
    public final TextView tvPurpose;
    public final TextView tvPurposeTitle;
    public final TextView tvSource;
    public final TextView tvSourceTitle;
    public final TextView tvReference;
    public final TextView tvReferenceTitle;
    public final TextView tvRelatedPerson;
    public final TextView tvRelatedPersonTitle;
    public final TextView tvPreferredTime;
    public final TextView tvPreferredTimeTitle;
    public final TextView tvLanguage;
    public final TextView tvLanguageTitle;
    /**
     * Typed as com.github.clans.fab.FloatingActionButton, not the Material class with the same
     * simple name, so code that imports the Material class cannot assign these fields without a
     * type error.
     */
    public final FloatingActionButton fabStartUserTasbeeh;
    public final FloatingActionButton fabDeleteUserTasbeeh;
    public final FloatingActionButton fabEditUserTasbeeh;
    /**
     * A FloatingActionMenu from the same library as the three buttons above.
     */
    public final FloatingActionMenu floatingMenu;

    /**
     * Private, so bind is the only way in. Its twenty-four view parameters after the root include
     * twenty TextViews in a row, so their order must match bind's arguments exactly: a swap still
     * compiles and only puts text in the wrong views.
     */
    private FragmentUserTasbeehDetailsBinding(FrameLayout rootView, TextView tvTitle, TextView tvSelbefenName, TextView tvRepitition, TextView tvSet, TextView tvUserCount, TextView tvUserProgress, TextView tvDescription, TextView tvDescriptionTitle, TextView tvPurpose, TextView tvPurposeTitle, TextView tvSource, TextView tvSourceTitle, TextView tvReference, TextView tvReferenceTitle, TextView tvRelatedPerson, TextView tvRelatedPersonTitle, TextView tvPreferredTime, TextView tvPreferredTimeTitle, TextView tvLanguage, TextView tvLanguageTitle, FloatingActionButton fabStartUserTasbeeh, FloatingActionButton fabDeleteUserTasbeeh, FloatingActionButton fabEditUserTasbeeh, FloatingActionMenu floatingMenu) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSelbefenName = tvSelbefenName;
        this.tvRepitition = tvRepitition;
        this.tvSet = tvSet;
        this.tvUserCount = tvUserCount;
        this.tvUserProgress = tvUserProgress;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvPurpose = tvPurpose;
        this.tvPurposeTitle = tvPurposeTitle;
        this.tvSource = tvSource;
        this.tvSourceTitle = tvSourceTitle;
        this.tvReference = tvReference;
        this.tvReferenceTitle = tvReferenceTitle;
        this.tvRelatedPerson = tvRelatedPerson;
        this.tvRelatedPersonTitle = tvRelatedPersonTitle;
        this.tvPreferredTime = tvPreferredTime;
        this.tvPreferredTimeTitle = tvPreferredTimeTitle;
        this.tvLanguage = tvLanguage;
        this.tvLanguageTitle = tvLanguageTitle;
        this.fabStartUserTasbeeh = fabStartUserTasbeeh;
        this.fabDeleteUserTasbeeh = fabDeleteUserTasbeeh;
        this.fabEditUserTasbeeh = fabEditUserTasbeeh;
        this.floatingMenu = floatingMenu;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so parent is never dereferenced.
     */
    public static FragmentUserTasbeehDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides layout parameters during inflation while the root stays detached. addView
     * attaches the root only when attachToParent is true, which therefore needs a non-null parent.
     */
    public static FragmentUserTasbeehDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_tasbeeh_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException unless rootView is a FrameLayout. The floatingMenu id is camelCase
     * while the others are snake case, and any lookup yields null if its id is absent from the
     * layout.
     */
    public static FragmentUserTasbeehDetailsBinding bind(View rootView) {
        return new FragmentUserTasbeehDetailsBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.tv_title),
                rootView.findViewById(R.id.tv_selbefen_name),
                rootView.findViewById(R.id.tv_repitition),
                rootView.findViewById(R.id.tv_set),
                rootView.findViewById(R.id.tv_user_count),
                rootView.findViewById(R.id.tv_user_progress),
                rootView.findViewById(R.id.tv_description),
                rootView.findViewById(R.id.tv_description_title),
                rootView.findViewById(R.id.tv_purpose),
                rootView.findViewById(R.id.tv_purpose_title),
                rootView.findViewById(R.id.tv_source),
                rootView.findViewById(R.id.tv_source_title),
                rootView.findViewById(R.id.tv_reference),
                rootView.findViewById(R.id.tv_reference_title),
                rootView.findViewById(R.id.tv_related_person),
                rootView.findViewById(R.id.tv_related_person_title),
                rootView.findViewById(R.id.tv_preferred_time),
                rootView.findViewById(R.id.tv_preferred_time_title),
                rootView.findViewById(R.id.tv_language),
                rootView.findViewById(R.id.tv_language_title),
                rootView.findViewById(R.id.fab_start_user_tasbeeh),
                rootView.findViewById(R.id.fab_delete_user_tasbeeh),
                rootView.findViewById(R.id.fab_edit_user_tasbeeh),
                rootView.findViewById(R.id.floatingMenu));
    }
}
