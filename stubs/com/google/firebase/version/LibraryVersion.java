// Stand-in for Firebase's library version entry, a name and its version. firebase-common's
// LibraryVersion in com.google.firebase.platforminfo is package-private.
package com.google.firebase.version;

/**
 * Entries compare by identity here, while firebase-common's LibraryVersion compares by name and
 * version.
 */
public class LibraryVersion {
    private final String name;
    private final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getLibraryName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
