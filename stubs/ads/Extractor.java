// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): a media extractor.
package ads;

public interface Extractor {
}
