// Stand-in for Firebase's component container (obfuscated name e): the runtime hands it in.
package com.google.firebase.components;

import java.util.Set;

public interface e {
    <T> Set<T> b(Class<T> type);
}
