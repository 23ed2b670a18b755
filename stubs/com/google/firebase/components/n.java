// Stand-in for Firebase's component dependency (obfuscated name n): a set of a type.
package com.google.firebase.components;

public final class n {
    public final Class<?> type;

    private n(Class<?> type) {
        this.type = type;
    }

    public static n b(Class<?> type) {
        return new n(type);
    }
}
