package app.callbacks;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Request codes of the qibla screen.
 */
public final class AppConstants {
    /** Request code of the location-settings resolution; the result comes back to onActivityResult. */
    public static final Lazy<Integer> resolutionRequestCode = LazyKt.lazy(() -> 1001);

    /** Request code of the location permission request. */
    public static final int locationPermissionRequestCode = 1002;

    /**
     * Holds constants only; the private constructor keeps it from being instantiated.
     */
    private AppConstants() {
    }
}
