package app.history;

import android.widget.EditText;

import s9.Intrinsics;

public final class EditTextUtils {
    public static int getTextLength(EditText editText, String prop) {
        CharSequence text = editText.getText();
        // Throws when the text is null; the name appears in the error message.
        Intrinsics.d(text, prop);
        return text.length();
    }
}
