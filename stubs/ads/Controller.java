// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): a controller with a deferred step; runDeferred counts the steps run.
package ads;

public class Controller {
    public int deferredRuns;

    public static void runDeferred(Controller controller) {
        controller.deferredRuns++;
    }
}
