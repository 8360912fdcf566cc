// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): holds a pending flag.
package ads;

public class StateHolder {
    public boolean pending;
}
