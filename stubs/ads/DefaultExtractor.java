// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): the default media extractor.
package ads;

public class DefaultExtractor implements Extractor {
}
