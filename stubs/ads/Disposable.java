// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): something released once done with.
package ads;

public interface Disposable {
    void dispose();
}
