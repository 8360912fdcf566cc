// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (firebase-components,
// not to be had).
package com.google.firebase.components;

import java.util.Set;

/**
 * Only get and setOf here; Firebase's also has getProvider and setOfProvider.
 */
public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
