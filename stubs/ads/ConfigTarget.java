// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): what a configurable is configured for.
package ads;

public interface ConfigTarget {
}
