// Stand-in for Firebase's global library version registry (obfuscated name d).
package com.google.firebase.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d {
    private static final d instance = new d();
    private final Set<e> versions = Collections.synchronizedSet(new HashSet<e>());

    public static d b() {
        return instance;
    }

    // the registered entries, which a library adds to
    public Set<e> a() {
        return versions;
    }
}
