// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): the listener an attach event is bound to.
package ads;

public interface AttachTarget {
    void bind(AttachSource source, AttachDescriptor descriptor, AttachOptions options);
}
