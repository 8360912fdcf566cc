/*
 * Binds the fragment_edit_user_tasbeeh layout, rooted in a ScrollView, to thirteen EditText fields
 * and four buttons (edit, cancel, save, hide). Both inflate overloads lead to bind, which resolves
 * each child by id and passes it by position to the private constructor, so bind is the only place
 * an instance is created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import com.rensato.counter.zikr.R;

/** View binding of layout fragment_edit_user_tasbeeh. */
public final class EditUserTasbeehBinding implements ViewBinding {
    private final ScrollView rootView;
    public final EditText edTitle;
    public final EditText edDescription;
    public final EditText edLanguage;
    public final EditText edPreferredTime;
    public final EditText edPurpose;
    public final EditText edReference;
    public final EditText edRelatedPerson;
    public final EditText edSource;
    public final EditText edSelbefenName;
    public final EditText edRepitition;
    public final EditText edUsrSet;
    public final EditText edUsrCount;
    public final EditText edUsrProgress;
    public final Button btnEdit;
    public final Button btnCancel;
    public final Button btnSave;
    public final Button btnHide;

    /**
     * Private, so instances come only from bind. The parameter order must match the argument order
     * there: many parameters share the type EditText, so a swap would still compile.
     */
    private EditUserTasbeehBinding(ScrollView rootView, EditText edTitle, EditText edDescription, EditText edLanguage, EditText edPreferredTime, EditText edPurpose, EditText edReference, EditText edRelatedPerson, EditText edSource, EditText edSelbefenName, EditText edRepitition, EditText edUsrSet, EditText edUsrCount, EditText edUsrProgress, Button btnEdit, Button btnCancel, Button btnSave, Button btnHide) {
        this.rootView = rootView;
        this.edTitle = edTitle;
        this.edDescription = edDescription;
        this.edLanguage = edLanguage;
        this.edPreferredTime = edPreferredTime;
        this.edPurpose = edPurpose;
        this.edReference = edReference;
        this.edRelatedPerson = edRelatedPerson;
        this.edSource = edSource;
        this.edSelbefenName = edSelbefenName;
        this.edRepitition = edRepitition;
        this.edUsrSet = edUsrSet;
        this.edUsrCount = edUsrCount;
        this.edUsrProgress = edUsrProgress;
        this.btnEdit = btnEdit;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.btnHide = btnHide;
    }

    /**
     * Returns the ScrollView root, so callers can scroll or attach it without casting.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false, the one combination that never touches
     * parent.
     */
    public static EditUserTasbeehBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate lets it generate the root's layout parameters, while the false
     * flag keeps the root detached. The explicit addView then attaches the root only on request
     * and needs a non-null parent.
     */
    public static EditUserTasbeehBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_user_tasbeeh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a ScrollView. An id missing from the layout
     * leaves its field null instead of failing here.
     */
    public static EditUserTasbeehBinding bind(View rootView) {
        return new EditUserTasbeehBinding((ScrollView) rootView,
                rootView.findViewById(R.id.ed_title),
                rootView.findViewById(R.id.ed_description),
                rootView.findViewById(R.id.ed_language),
                rootView.findViewById(R.id.ed_preferred_time),
                rootView.findViewById(R.id.ed_purpose),
                rootView.findViewById(R.id.ed_reference),
                rootView.findViewById(R.id.ed_related_person),
                rootView.findViewById(R.id.ed_source),
                rootView.findViewById(R.id.ed_selbefen_name),
                rootView.findViewById(R.id.ed_repitition),
                rootView.findViewById(R.id.ed_usr_set),
                rootView.findViewById(R.id.ed_usr_count),
                rootView.findViewById(R.id.ed_usr_progress),
                rootView.findViewById(R.id.btn_edit),
                rootView.findViewById(R.id.btn_cancel),
                rootView.findViewById(R.id.btn_save),
                rootView.findViewById(R.id.btn_hide));
    }
}
