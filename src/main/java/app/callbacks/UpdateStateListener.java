package app.callbacks;

import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;

/**
 * Toasts download progress and completion, and offers a restart snackbar once downloaded.
 */
public final class UpdateStateListener implements r6.a_2 {
   public final MainActivity activity;

   public UpdateStateListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      MainActivity activity = this.activity;
      InstallState state = (InstallState) value;
      Resources resources;
      int messageId;
      // Status 2 means downloading.
      if (state.c() == 2) {
         resources = activity.getResources();
         messageId = R.string.downloading_update;
      } else {
         // The second test is always true once status is 11, so only status 11 reaches the
         // snackbar.
         if (state.c() == 11 && state.c() != 4) {
            activity.showUpdateSnackbar();
            return;
         }
         // Any status other than 2, 4 and 11 is ignored silently.
         if (state.c() != 4) {
            return;
         }
         resources = activity.getResources();
         messageId = R.string.app_up_to_date;
      }
      Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_SHORT).show();
   }
}
