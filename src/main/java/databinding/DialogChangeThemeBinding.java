/*
 * Binds the dialog_change_theme layout, whose LinearLayout root holds a theme container, a
 * view_done view and six buttons: five theme buttons and an OK button. Unlike the bindings that
 * take views as arguments, the private constructor does the findViewById lookups itself, so bind
 * only casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensato.counter.zikr.R;

/**
 * View binding of layout dialog_change_theme.
 */
public final class DialogChangeThemeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ConstraintLayout clTheme;
    public final View viewDone;
    public final Button btnWhiteDialogChangeTheme;
    public final Button btnBlackDialogChangeTheme;
    public final Button btnDarkerDialogChangeTheme;
    public final Button btnYellowDialogChangeTheme;
    public final Button btnPinkDialogChangeTheme;
    public final Button btnOkDialogChangeTheme;

    /**
     * Every lookup runs against the given root. Any id not in its subtree leaves that final field
     * null for the life of the binding.
     */
    private DialogChangeThemeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        clTheme = rootView.findViewById(R.id.cl_theme);
        viewDone = rootView.findViewById(R.id.view_done);
        btnWhiteDialogChangeTheme = rootView.findViewById(R.id.btn_white_dialog_change_theme);
        btnBlackDialogChangeTheme = rootView.findViewById(R.id.btn_black_dialog_change_theme);
        btnDarkerDialogChangeTheme = rootView.findViewById(R.id.btn_darker_dialog_change_theme);
        btnYellowDialogChangeTheme = rootView.findViewById(R.id.btn_yellow_dialog_change_theme);
        btnPinkDialogChangeTheme = rootView.findViewById(R.id.btn_pink_dialog_change_theme);
        btnOkDialogChangeTheme = rootView.findViewById(R.id.btn_ok_dialog_change_theme);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attaches nothing, so the caller must place the root. Layout
     * parameters on the root element are not applied.
     */
    public static DialogChangeThemeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_change_theme, null, false));
    }

    /**
     * Throws ClassCastException when root is not a LinearLayout.
     */
    public static DialogChangeThemeBinding bind(View root) {
        return new DialogChangeThemeBinding((LinearLayout) root);
    }
}
