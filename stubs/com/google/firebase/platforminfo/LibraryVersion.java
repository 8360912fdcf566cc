// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersion (not to be had).
package com.google.firebase.platforminfo;

/**
 * Empty here; Firebase's has getLibraryName and getVersion.
 */
public abstract class LibraryVersion {
}
