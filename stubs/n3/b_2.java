// Stand-in for n3.b_2, the release build's short name of com.google.android.gms.ads.initialization.OnInitializationCompleteListener
// (Google Mobile Ads, not served here): a = onInitializationComplete.
package n3;

public interface b_2 {
    void a(a_2 status);
}
