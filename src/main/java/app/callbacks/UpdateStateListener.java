/*
 * Turns Play Core install state changes into feedback in MainActivity: a toast while the update
 * downloads, a snackbar once it has downloaded, and a toast once it is installed. The message id
 * is chosen in the branches and shown once at the end, so the snackbar branch returns early to
 * avoid also showing a toast.
 */
package app.callbacks;

import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;

public final class UpdateStateListener implements InstallStateUpdatedListener {
   public final MainActivity activity;

   public UpdateStateListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStateUpdate(InstallState state) {
      Resources resources;
      int messageId;
      // Each test reads installStatus() again from the same state object.
      if (state.installStatus() == InstallStatus.DOWNLOADING) {
         resources = activity.getResources();
         messageId = R.string.downloading_update;
      } else {
         // The second test is always true once the status is DOWNLOADED, so only DOWNLOADED
         // reaches the snackbar.
         if (state.installStatus() == InstallStatus.DOWNLOADED && state.installStatus() != InstallStatus.INSTALLED) {
            activity.showUpdateSnackbar();
            return;
         }
         // Any status other than DOWNLOADING, INSTALLED and DOWNLOADED is ignored silently.
         if (state.installStatus() != InstallStatus.INSTALLED) {
            return;
         }
         resources = activity.getResources();
         messageId = R.string.app_up_to_date;
      }
      // Reached only for DOWNLOADING and INSTALLED, each with its own message id.
      Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_SHORT).show();
   }
}
