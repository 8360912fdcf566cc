package app.heartbeat;

import android.content.Context;

/**
 * A ComponentFactory that produces instances of HeartBeatInfoImpl.
 */
public final class HeartBeatComponentFactory implements z6.e_2 {

  public static final HeartBeatComponentFactory INSTANCE = new HeartBeatComponentFactory();

  @Override
  public final Object a(z6.c_2 container) {
    // Each call builds a new HeartBeatInfoImpl from the container's Context and its e_2 set.
    return new HeartBeatInfoImpl(container.a(Context.class), container.b(e_2.class));
  }
}
