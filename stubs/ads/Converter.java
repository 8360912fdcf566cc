// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): a merged converter made by id.
package ads;

public class Converter {
    public final int id;

    public Converter(int id) {
        this.id = id;
    }
}
