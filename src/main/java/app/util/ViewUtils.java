package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * View look-ups in dialogs.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Finds a view of the dialog's content; a missing dialog or view fails with the given
     * expression in the message.
     */
    public static View findView(Dialog dialog, int id, String expression) {
        Intrinsics.checkNotNull(dialog);
        // Searches the dialog's window; null before setContentView or when the id is absent.
        View view = dialog.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }
}
