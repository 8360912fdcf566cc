package app.abt;

import com.google.firebase.abt.component.AbtRegistrar;

import f8.d_2;

import java.util.Set;

import z6.c_2;
import z6.e_2;

public final class AbtComponentFactory implements e_2 {

  public static final AbtComponentFactory abtFactory = new AbtComponentFactory(0);
  public static final AbtComponentFactory userAgentPublisherFactory = new AbtComponentFactory(1);

  public final int id;

  @Override
  public final Object a(c_2 container) {
    // Id 0 builds the ABT component; any other id builds an f8.b_2 from the d_2 set.
    switch (id) {
      case 0:
        return AbtRegistrar.a(container);
      default:
        Set libraryVersions = container.b(d_2.class);
        f8.c_2 versionRegistrar = f8.c_2.u;
        // Double-checked creation: the second read under the class lock stops concurrent callers
        // from each creating an f8.c_2.
        if (versionRegistrar == null) {
          synchronized (f8.c_2.class) {
            versionRegistrar = f8.c_2.u;
            if (versionRegistrar == null) {
              versionRegistrar = new f8.c_2();
              f8.c_2.u = versionRegistrar;
            }
          }
        }
        return new f8.b_2(libraryVersions, versionRegistrar);
    }
  }

  public AbtComponentFactory(int id) {
    this.id = id;
  }
}
