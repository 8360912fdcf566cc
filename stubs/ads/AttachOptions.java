// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): the options of an attach event.
package ads;

public interface AttachOptions {
}
