// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): releases a resource.
package ads;

public interface Releaser {
    void release(Object obj);
}
