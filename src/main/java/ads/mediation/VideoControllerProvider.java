package ads.mediation;

import p4.wp;

public interface VideoControllerProvider {
    /**
     * Supplies the video controller for an ad.
     */
    wp getVideoController();
}
