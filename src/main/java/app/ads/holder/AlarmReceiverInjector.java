/*
 * Injection method that AlarmReceiverBase calls on the app component for an
 * AlarmNotificationReceiver.
 */
package app.ads.holder;

import com.rensato.counter.zikr.AlarmNotificationReceiver;

public interface AlarmReceiverInjector {
  void inject(AlarmNotificationReceiver alarmNotificationReceiver);
}
