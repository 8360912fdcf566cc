// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): the descriptor of an attach event.
package ads;

public interface AttachDescriptor {
}
