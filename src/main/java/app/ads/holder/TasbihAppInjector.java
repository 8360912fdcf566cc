/*
 * Injection method that TasbihAppBase.onCreate calls on the app component for the TasbihApp
 * instance.
 */
package app.ads.holder;

import com.rensato.counter.zikr.TasbihApp;

public interface TasbihAppInjector {
  void inject(TasbihApp tasbihApp);
}
