// Stand-in for j3.e_2, the release build's short name of com.google.android.gms.ads.AdRequest (Google
// Mobile Ads, not served here), made from its Builder j3.e_2.a_2; it is that AdRequest stand-in.
package j3;

import com.google.android.gms.ads.AdRequest;

import java.util.HashSet;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(new HashSet<String>());
    }

    public static class a_2 {
    }
}
