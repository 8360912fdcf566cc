// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): holds a listener, which may be null.
package ads;

public class ListenerOwner {
    public Listener listener;
}
