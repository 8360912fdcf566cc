package app.callbacks;

import com.rensato.counter.zikr.activities.MainActivity;

import java.util.Objects;

/**
 * Receives update availability and starts the update flow only when one is offered.
 */
public final class MainResultListener implements h5.f_2 {
   public final MainActivity activity;

   public MainResultListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void o(Object result) {
      MainActivity activity = this.activity;
      n6.a_2 updateInfo = (n6.a_2) result;
      // Proceeds only when availability is 2 and an update option for type 0 is returned;
      // otherwise nothing happens.
      if (updateInfo.a == 2 && updateInfo.a(n6.c_2.c(0)) != null) {
         n6.b_2 manager = activity.reviewManager;
         Objects.requireNonNull(manager);
         // The listener is registered before the flow starts so no state change is missed.
         manager.e(activity.updateListener);
         n6.b_2 manager2 = activity.reviewManager;
         Objects.requireNonNull(manager2);
         manager2.b(updateInfo, 0, activity, activity.updateRequestCode);
      }
   }
}
