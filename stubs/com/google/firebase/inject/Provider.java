// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not to be had).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
