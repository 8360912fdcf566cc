// Stand-in for p4.sr, Google Mobile Ads' internal flag registry (not served here): c(context) loads the
// flags (the stand-in has none to load), n3 = the flag that lets initialization finish in-line (off).
package p4;

import android.content.Context;

public class sr {
    public static final mr<Boolean> n3 = new mr<>("gads:init_without_sdk_version_check:enabled", false);

    private sr() {
    }

    public static void c(Context context) {
    }
}
