// Stand-in for Firebase's com.google.firebase.platforminfo.DefaultUserAgentPublisher (not to be
// had): keeps the library versions and the global registrar it is built with.
package com.google.firebase.platforminfo;

import java.util.Set;

/**
 * No getUserAgent here; Firebase's builds its user agent from these versions.
 */
public class DefaultUserAgentPublisher {
    public final Set<LibraryVersion> libraryVersions;
    public final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
