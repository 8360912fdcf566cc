// Stand-in for AdMob's internal IVideoController (play-services-ads, not to be had).
package p4;

public interface wp {
}
