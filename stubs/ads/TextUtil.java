// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): ExoPlayer's Util.formatInvariant (String.format in Locale.US).
package ads;

import java.util.Locale;

public final class TextUtil {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
