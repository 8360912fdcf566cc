// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (firebase-components,
// not to be had): a = get, b = setOf.
package z6;

import java.util.Set;

public interface c_2 {
    <T> T a(Class<T> anInterface);

    <T> Set<T> b(Class<T> anInterface);
}
