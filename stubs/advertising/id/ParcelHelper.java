// Stand-in for the ads-identifier parcel helper internal.ads_identifier.zzc (not to be had): the
// proxy only reads its static field, which forces the helper's static set-up.
package advertising.id;

public final class ParcelHelper {
    public static final int initFlag = 0;
}
