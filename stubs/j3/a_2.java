// Stand-in for AdMob's com.google.android.gms.ads.AdError (play-services-ads, not to be had).
package j3;

public class a_2 {
}
