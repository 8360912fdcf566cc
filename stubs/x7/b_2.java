// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not to be had).
package x7;

public interface b_2<T> {
    T get();
}
