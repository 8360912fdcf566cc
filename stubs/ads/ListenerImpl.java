// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): a listener that is told of a change.
package ads;

public interface ListenerImpl extends Listener {
    void notifyListener();
}
