// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): an event applied to each listener.
package ads;

public interface AttachAction {
    void attach(Object target);
}
