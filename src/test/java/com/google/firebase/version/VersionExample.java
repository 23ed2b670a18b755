package com.google.firebase.version;

import com.google.firebase.components.b;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Does the Firebase runtime's part: hands a container holding two library entries to the version
 * component's factory and prints the user-agent string it builds.
 */
public class VersionExample {

    public static void main(String[] args) {
        final Set<e> entries = new LinkedHashSet<>();
        entries.add(new e("fire-core", "19.3.0"));
        entries.add(new e("fire-analytics", "17.4.1"));
        com.google.firebase.components.e container = new com.google.firebase.components.e() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> b(Class<T> type) {
                return type == e.class ? (Set<T>) entries : Collections.<T>emptySet();
            }
        };
        b<g> component = com.google.firebase.version.b.b();
        System.out.println(((g) component.factory.a(container)).a());
    }
}
