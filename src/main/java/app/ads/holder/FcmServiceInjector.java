/*
 * Injection method that FcmServiceBase.onCreate calls on the service component.
 */
package app.ads.holder;

import com.rensato.counter.zikr.FCMService;

public interface FcmServiceInjector {
  void inject(FCMService fcmService);
}
