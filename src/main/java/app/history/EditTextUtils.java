/*
 * Returns the length of an EditText's current text, failing at once with the given property name
 * in the error if getText returns null.
 */
package app.history;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextUtils {
    public static int getTextLength(EditText editText, String prop) {
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, prop);
        return text.length();
    }
}
