// Stand-in for Firebase's component (obfuscated name b; Firebase's internals aren't served):
// the type it provides, the dependencies it needs and the factory that builds it.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public final class b<T> {
    public final Class<T> type;
    public final Set<n> dependencies;
    public final g factory;

    private b(Class<T> type, Set<n> dependencies, g factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> a<T> a(Class<T> type) {
        return new a<>(type);
    }

    // the component's builder
    public static final class a<T> {
        private final Class<T> type;
        private final Set<n> dependencies = new HashSet<>();
        private g factory;

        private a(Class<T> type) {
            this.type = type;
        }

        public a<T> a(n dependency) {
            dependencies.add(dependency);
            return this;
        }

        public a<T> a(g factory) {
            this.factory = factory;
            return this;
        }

        public b<T> c() {
            return new b<>(type, dependencies, factory);
        }
    }
}
