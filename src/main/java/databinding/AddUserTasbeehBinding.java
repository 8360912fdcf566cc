/*
 * Gives a fragment typed access to the views of the fragment_add_user_tasbeeh form: its text
 * fields, the create label, the cancel, done, expand and collapse icons and the scroll view. Both
 * inflate overloads end in bind, which casts the root to ConstraintLayout and resolves each child
 * by id into the constructor's fields. The fields are public and final, so callers read and change
 * the views directly through this object for as long as they hold it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rensato.counter.zikr.R;

/** View binding of layout fragment_add_user_tasbeeh. */
public final class AddUserTasbeehBinding implements ViewBinding {
    /**
     * Unlike some other bindings here, the root field is public, so callers can reach it directly
     * as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final TextView create;
    public final EditText edtTitleUserTasbeeh;
    public final EditText edtUserTasbeehCount;
    public final EditText edtUserTasbeehDescription;
    public final EditText edtUserTasbeehLanguage;
    public final EditText edtUserTasbeehPreferredTime;
    public final EditText edtUserTasbeehPurpose;
    public final EditText edtUserTasbeehReference;
    public final EditText edtUserTasbeehRelatedPerson;
    public final EditText edtUserTasbeehSet;
    public final EditText edtUserTasbeehSource;
    public final EditText edtUserTasbeehText;
    public final EditText edtUserTasbeehUserCount;
    public final EditText edtUserTasbeehUserProgress;
    public final ImageView ivCancelAdd;
    public final ImageView ivCollapseUserTasbeeh;
    public final ImageView ivDoneAdd;
    public final ImageView ivExpandUserTasbeeh;
    public final ScrollView sv;

    /**
     * Public and takes every view as an argument, so a caller can also build the binding from
     * views it found itself. bind passes the views in exactly this parameter order.
     */
    public AddUserTasbeehBinding(ConstraintLayout rootView, TextView create, EditText edtTitleUserTasbeeh, EditText edtUserTasbeehCount, EditText edtUserTasbeehDescription, EditText edtUserTasbeehLanguage, EditText edtUserTasbeehPreferredTime, EditText edtUserTasbeehPurpose, EditText edtUserTasbeehReference, EditText edtUserTasbeehRelatedPerson, EditText edtUserTasbeehSet, EditText edtUserTasbeehSource, EditText edtUserTasbeehText, EditText edtUserTasbeehUserCount, EditText edtUserTasbeehUserProgress, ImageView ivCancelAdd, ImageView ivCollapseUserTasbeeh, ImageView ivDoneAdd, ImageView ivExpandUserTasbeeh, ScrollView sv) {
        this.rootView = rootView;
        this.create = create;
        this.edtTitleUserTasbeeh = edtTitleUserTasbeeh;
        this.edtUserTasbeehCount = edtUserTasbeehCount;
        this.edtUserTasbeehDescription = edtUserTasbeehDescription;
        this.edtUserTasbeehLanguage = edtUserTasbeehLanguage;
        this.edtUserTasbeehPreferredTime = edtUserTasbeehPreferredTime;
        this.edtUserTasbeehPurpose = edtUserTasbeehPurpose;
        this.edtUserTasbeehReference = edtUserTasbeehReference;
        this.edtUserTasbeehRelatedPerson = edtUserTasbeehRelatedPerson;
        this.edtUserTasbeehSet = edtUserTasbeehSet;
        this.edtUserTasbeehSource = edtUserTasbeehSource;
        this.edtUserTasbeehText = edtUserTasbeehText;
        this.edtUserTasbeehUserCount = edtUserTasbeehUserCount;
        this.edtUserTasbeehUserProgress = edtUserTasbeehUserProgress;
        this.ivCancelAdd = ivCancelAdd;
        this.ivCollapseUserTasbeeh = ivCollapseUserTasbeeh;
        this.ivDoneAdd = ivDoneAdd;
        this.ivExpandUserTasbeeh = ivExpandUserTasbeeh;
        this.sv = sv;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the null parent is never dereferenced.
     */
    public static AddUserTasbeehBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached, even when attachToParent is true. parent is still
     * passed so its LayoutParams apply to the root, and addView attaches the root afterwards.
     * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     */
    public static AddUserTasbeehBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_user_tasbeeh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts rootView to ConstraintLayout and throws ClassCastException for any other root type.
     * Each findViewById searches the whole subtree and yields null when no view carries that id,
     * so a field may be null if the layout lacks it. The arguments follow the constructor's
     * parameter order exactly, and because many are EditText, swapping two ids would still compile
     * but bind the wrong fields.
     */
    public static AddUserTasbeehBinding bind(View rootView) {
        return new AddUserTasbeehBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.create),
                rootView.findViewById(R.id.edt_title_user_tasbeeh),
                rootView.findViewById(R.id.edt_user_tasbeeh_count),
                rootView.findViewById(R.id.edt_user_tasbeeh_description),
                rootView.findViewById(R.id.edt_user_tasbeeh_language),
                rootView.findViewById(R.id.edt_user_tasbeeh_preferred_time),
                rootView.findViewById(R.id.edt_user_tasbeeh_purpose),
                rootView.findViewById(R.id.edt_user_tasbeeh_reference),
                rootView.findViewById(R.id.edt_user_tasbeeh_related_person),
                rootView.findViewById(R.id.edt_user_tasbeeh_set),
                rootView.findViewById(R.id.edt_user_tasbeeh_source),
                rootView.findViewById(R.id.edt_user_tasbeeh_text),
                rootView.findViewById(R.id.edt_user_tasbeeh_user_count),
                rootView.findViewById(R.id.edt_user_tasbeeh_user_progress),
                rootView.findViewById(R.id.iv_cancel_add),
                rootView.findViewById(R.id.iv_collapse_user_tasbeeh),
                rootView.findViewById(R.id.iv_done_add),
                rootView.findViewById(R.id.iv_expand_user_tasbeeh),
                rootView.findViewById(R.id.sv));
    }
}
