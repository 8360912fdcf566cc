// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (firebase-components,
// not to be had).
package com.google.firebase.components;

/**
 * Not generic here; Firebase's ComponentFactory<T> returns T from create.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
