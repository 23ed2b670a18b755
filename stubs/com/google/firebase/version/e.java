// Stand-in for Firebase's library version entry (obfuscated name e): a name and its version.
package com.google.firebase.version;

public class e {
    private final String name;
    private final String version;

    public e(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String a() {
        return name;
    }

    public String b() {
        return version;
    }
}
