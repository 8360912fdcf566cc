// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (firebase-components,
// not to be had): a = create.
package z6;

public interface e_2 {
    Object a(c_2 container);
}
