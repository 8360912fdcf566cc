// Stand-in for AdMob's internal native-ad options parcel (play-services-ads, not to be had).
package p4;

public class zt {
}
