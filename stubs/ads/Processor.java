// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): a deferred processing step.
package ads;

public interface Processor {
    void process();
}
