// Stand-in for j3.k_2, the release build's short name of com.google.android.gms.ads.LoadAdError
// (Google Mobile Ads, not served here); it is that LoadAdError stand-in.
package j3;

import com.google.android.gms.ads.LoadAdError;

public class k_2 extends LoadAdError {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
