// Stand-in for n3.a_2, the release build's short name of com.google.android.gms.ads.initialization.InitializationStatus
// (Google Mobile Ads, not served here).
package n3;

public interface a_2 {
}
