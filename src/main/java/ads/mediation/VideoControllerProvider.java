/*
 * Exposes an IVideoController to callers through one getter.
 */
package ads.mediation;

import com.google.android.gms.ads.internal.IVideoController;

public interface VideoControllerProvider {
    IVideoController getVideoController();
}
