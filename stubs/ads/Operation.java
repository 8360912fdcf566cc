// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): a deferred operation.
package ads;

public interface Operation {
    void perform();
}
