/*
 * Firebase component factory that picks what to build from the integer id fixed at construction.
 * Two shared instances cover the ids in use. Id 0 hands the container to AbtRegistrar to build the
 * A/B testing component. Id 1 builds a new DefaultUserAgentPublisher on each call. That publisher
 * gets the container's LibraryVersion set and a single process-wide GlobalLibraryVersionRegistrar,
 * which is created on first need and reused by every later call.
 */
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
  public static final AbtComponentFactory userAgentPublisherFactory = new AbtComponentFactory(1);

  public final int id;

  @Override
  public final Object create(ComponentContainer container) {
    // Id 0 builds the ABT component; any other id builds a DefaultUserAgentPublisher from the
    // LibraryVersion set.
    switch (id) {
      case 0:
        return AbtRegistrar.createAbtComponent(container);
      default:
        Set libraryVersions = container.setOf(LibraryVersion.class);
        GlobalLibraryVersionRegistrar versionRegistrar = GlobalLibraryVersionRegistrar.INSTANCE;
        // Double-checked creation: the second read under the class lock stops concurrent callers
        // from each creating a GlobalLibraryVersionRegistrar.
        if (versionRegistrar == null) {
          synchronized (GlobalLibraryVersionRegistrar.class) {
            versionRegistrar = GlobalLibraryVersionRegistrar.INSTANCE;
            if (versionRegistrar == null) {
              versionRegistrar = new GlobalLibraryVersionRegistrar();
              // The registrar is stored in the static field while the lock is held, so later
              // callers find it non-null and skip the lock.
              GlobalLibraryVersionRegistrar.INSTANCE = versionRegistrar;
            }
          }
        }
        return new DefaultUserAgentPublisher(libraryVersions, versionRegistrar);
    }
  }

  public AbtComponentFactory(int id) {
    this.id = id;
  }
}
