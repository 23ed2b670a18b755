// Stand-in for Firebase's global library version registrar. firebase-common has one in
// com.google.firebase.platforminfo, but its getRegisteredVersions() is package-private there.
package com.google.firebase.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar instance = new GlobalLibraryVersionRegistrar();
    private final Set<LibraryVersion> versions = Collections.synchronizedSet(new HashSet<LibraryVersion>());

    public static GlobalLibraryVersionRegistrar getInstance() {
        return instance;
    }

    // the registered entries, which a library adds to
    public Set<LibraryVersion> getRegisteredVersions() {
        return versions;
    }
}
