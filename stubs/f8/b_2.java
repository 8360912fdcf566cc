// Stand-in for Firebase's com.google.firebase.platforminfo.DefaultUserAgentPublisher (not to be
// had): keeps the library versions and the global registrar it is built with.
package f8;

import java.util.Set;

public class b_2 {
    public final Set<d_2> libraryVersions;
    public final c_2 registrar;

    public b_2(Set<d_2> libraryVersions, c_2 registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
