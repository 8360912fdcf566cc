package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

/**
 * A ComponentFactory that produces instances of HeartBeatInfoImpl.
 */
public final class HeartBeatComponentFactory implements ComponentFactory {

  public static final HeartBeatComponentFactory INSTANCE = new HeartBeatComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Each call builds a new HeartBeatInfoImpl from the container's Context and its HeartBeatConsumer set.
    return new HeartBeatInfoImpl(container.get(Context.class), container.setOf(HeartBeatConsumer.class));
  }
}
