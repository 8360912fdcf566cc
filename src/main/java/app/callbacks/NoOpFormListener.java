package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty initialization listener passed to the ads SDK.
 */
public final class NoOpFormListener implements OnInitializationCompleteListener {
   public static final NoOpFormListener instance = new NoOpFormListener();

   // The initialization status is ignored.
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
