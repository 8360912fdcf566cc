package app.heartbeat;

import android.content.Context;

/**
 * Provides the shared HeartBeatController, creating it on first use.
 */
public final class HeartBeatStorageProvider implements x7.b_2 {

  public final Context context;

  public HeartBeatStorageProvider(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    // The class lock allows only one HeartBeatController; later calls get that one, whatever
    // context they pass.
    synchronized (HeartBeatController.class) {
      if (HeartBeatController.instance == null) {
        HeartBeatController.instance = new HeartBeatController(context);
      }
      return HeartBeatController.instance;
    }
  }
}
