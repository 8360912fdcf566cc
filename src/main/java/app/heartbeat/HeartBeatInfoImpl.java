package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import z6.s_2;

/**
 * Reports whether a heart beat is due today for an SDK and globally.
 */
public class HeartBeatInfoImpl implements HeartBeatInfo {

  public x7.b_2<HeartBeatController> heartBeatProvider;

  public HeartBeatInfoImpl(final Context context, final Set<e_2> consumers) {
    this.heartBeatProvider = new s_2<>(new HeartBeatStorageProvider(context));
    new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
  }

  /**
   * Returns 4 when both the SDK and the global heart beat are due, 3 when only the global one is,
   * 2 when only the SDK one is, and 1 otherwise.
   */
  @Override
  public int getHeartBeatCode(String heartBeatInfoString) {
    // One timestamp serves both checks, so the SDK and the global check compare against the same
    // day.
    final long millis = System.currentTimeMillis();

    // A check that returns true also stores millis, so a second call on the same day returns false
    // for that name.
    final boolean sdkHeartBeatIsStored =
        this.heartBeatProvider.get().shouldRecordHeartBeat(heartBeatInfoString, millis);
    final HeartBeatController globalController = this.heartBeatProvider.get();
    final boolean globalHeartBeatIsStored;
    synchronized (globalController) {
      globalHeartBeatIsStored = globalController.shouldRecordHeartBeat("fire-global", millis);
    }

    // Both-due is tested first; checking the global case first would return 3 and hide the 4.
    if (sdkHeartBeatIsStored && globalHeartBeatIsStored) {
      return 4;
    }

    if (globalHeartBeatIsStored) {
      return 3;
    }

    if (sdkHeartBeatIsStored) {
      return 2;
    }

    return 1;
  }
}
