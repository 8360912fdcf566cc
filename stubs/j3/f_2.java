// Stand-in for AdMob's com.google.android.gms.ads.AdSize (play-services-ads, not to be had).
package j3;

public class f_2 {
}
