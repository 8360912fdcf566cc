// Stand-in for an AdMob internal (its ExoPlayer copy and listener helpers, play-services-ads, not to be had): set up with a context.
package ads;

import android.content.Context;

public interface ContextConfigurable {
    void configure(boolean enabled, Context context, ConfigTarget target);
}
