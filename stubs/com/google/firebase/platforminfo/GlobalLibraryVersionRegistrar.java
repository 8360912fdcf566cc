// Stand-in for Firebase's com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar (not to be
// had): INSTANCE = the lazily made single instance.
package com.google.firebase.platforminfo;

/**
 * Only this field here; Firebase's class has getInstance and registerVersion.
 */
public class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;
}
