// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): makes the media extractors.
package ads;

public interface ExtractorFactory {
    Extractor[] createExtractors();
}
