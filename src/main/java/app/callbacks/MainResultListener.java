/*
 * Handles app update information from Play Core in MainActivity and starts a flexible in-app
 * update when one applies. The activity's appUpdateManager and updateListener are shared. The
 * listener is registered before the update flow starts, so install progress reaches it.
 */
package app.callbacks;

import com.rensato.counter.zikr.activities.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

public final class MainResultListener implements OnSuccessListener<AppUpdateInfo> {
   public final MainActivity activity;

   public MainResultListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(AppUpdateInfo updateInfo) {
      // Proceeds only when an update is available and a flexible update is allowed; otherwise
      // nothing happens.
      if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
         AppUpdateManager manager = activity.appUpdateManager;
         // appUpdateManager must already be set on the activity; a null manager throws
         // NullPointerException here, before anything is registered.
         Objects.requireNonNull(manager);
         manager.registerListener(activity.updateListener);
         AppUpdateManager manager2 = activity.appUpdateManager;
         Objects.requireNonNull(manager2);
         try {
            // activity.UPDATE_REQUEST_CODE tags the result the activity receives when the update
            // dialog closes.
            manager2.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, activity.UPDATE_REQUEST_CODE);
         } catch (android.content.IntentSender.SendIntentException e) {
            // The Kotlin caller sees no checked exception; the flow just does not start.
         }
      }
   }
}
