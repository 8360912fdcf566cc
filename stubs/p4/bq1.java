// Stand-in for an AdMob internal provider interface (play-services-ads, not to be had): zza = get.
package p4;

public interface bq1 {
    Object zza();
}
