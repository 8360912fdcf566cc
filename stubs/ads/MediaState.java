// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): the static media flags read on class set-up.
package ads;

public final class MediaState {
    public static int flags;
}
