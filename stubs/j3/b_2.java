// Stand-in for AdMob's com.google.android.gms.ads.AdFormat (play-services-ads, not to be had).
package j3;

public class b_2 {
}
