package app.callbacks;

import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;

/**
 * Toasts download progress and completion, and offers a restart snackbar once downloaded.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
   public final MainActivity activity;

   public UpdateStateListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStateUpdate(InstallState value) {
      MainActivity activity = this.activity;
      InstallState state = (InstallState) value;
      Resources resources;
      int messageId;
      // Status 2 means downloading.
      if (state.installStatus() == 2) {
         resources = activity.getResources();
         messageId = R.string.downloading_update;
      } else {
         // The second test is always true once status is 11, so only status 11 reaches the
         // snackbar.
         if (state.installStatus() == 11 && state.installStatus() != 4) {
            activity.showUpdateSnackbar();
            return;
         }
         // Any status other than 2, 4 and 11 is ignored silently.
         if (state.installStatus() != 4) {
            return;
         }
         resources = activity.getResources();
         messageId = R.string.app_up_to_date;
      }
      Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_SHORT).show();
   }
}
