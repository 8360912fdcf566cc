// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): a callback with a release step.
package ads;

public interface SimpleCallback {
    void release();
}
