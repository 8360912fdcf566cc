// Stand-in for p4.z80, Google Mobile Ads' internal utility (not served here): b = a Handler on the main
// Looper.
package p4;

import android.os.Handler;
import android.os.Looper;

public class z80 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private z80() {
    }
}
