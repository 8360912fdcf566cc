package app.abt;

import com.google.firebase.abt.component.AbtRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import java.util.Set;

public final class AbtComponentFactory implements ComponentFactory {

  public static final AbtComponentFactory abtFactory = new AbtComponentFactory(0);
  public static final AbtComponentFactory heartBeatFactory = new AbtComponentFactory(1);

  public final int id;

  @Override
  public final Object create(ComponentContainer container) {
    // Id 0 builds the ABT component; any other id builds a DefaultUserAgentPublisher from the
    // LibraryVersion set.
    switch (id) {
      case 0:
        return AbtRegistrar.createAbtComponent(container);
      default:
        Set set = container.setOf(LibraryVersion.class);
        GlobalLibraryVersionRegistrar heartBeatSingleton = GlobalLibraryVersionRegistrar.INSTANCE;
        // Double-checked creation: the second read under the class lock stops concurrent callers
        // from each creating a GlobalLibraryVersionRegistrar.
        if (heartBeatSingleton == null) {
          synchronized (GlobalLibraryVersionRegistrar.class) {
            heartBeatSingleton = GlobalLibraryVersionRegistrar.INSTANCE;
            if (heartBeatSingleton == null) {
              GlobalLibraryVersionRegistrar singleton = new GlobalLibraryVersionRegistrar();
              GlobalLibraryVersionRegistrar.INSTANCE = singleton;
              heartBeatSingleton = singleton;
            }
          }
        }
        return new DefaultUserAgentPublisher(set, heartBeatSingleton);
    }
  }

  public AbtComponentFactory(int id) {
    this.id = id;
  }
}
