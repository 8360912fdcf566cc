// Stand-in for j3.j_2, the release build's short name of com.google.android.gms.ads.FullScreenContentCallback
// (Google Mobile Ads, not served here): a = onAdDismissedFullScreenContent,
// b = onAdFailedToShowFullScreenContent, c = onAdShowedFullScreenContent.
package j3;

public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
