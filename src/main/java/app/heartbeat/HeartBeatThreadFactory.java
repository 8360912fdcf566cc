package app.heartbeat;

import java.util.concurrent.ThreadFactory;

/** A ThreadFactory for the executor made by a HeartBeatInfoImpl instance. */
public final class HeartBeatThreadFactory implements ThreadFactory {
  public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    // Every thread made here has the same name, so threads cannot be told apart by name.
    return new Thread(r, "heartbeat-information-executor");
  }
}
