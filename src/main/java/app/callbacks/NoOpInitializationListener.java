/*
 * A stateless completion listener for Mobile Ads SDK initialization. RemoteConfigFetchListener
 * registers this single shared instance rather than creating a new one.
 */
package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitializationListener implements OnInitializationCompleteListener {
   public static final NoOpInitializationListener instance = new NoOpInitializationListener();

   // The initialization status is ignored.
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
