package com.google.firebase.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.components.n;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class VersionComponentTest {

    private static Set<e> entries(e... entries) {
        return new LinkedHashSet<>(java.util.Arrays.asList(entries));
    }

    @Test
    public void userAgentJoinsEntriesThenTheRegistrysOnes() {
        Set<e> two = entries(new e("fire-core", "19.3.0"), new e("fire-iid", "20.1.5"));
        assertEquals("fire-core/19.3.0 fire-iid/20.1.5", new b(two, d.b()).a());
        assertEquals("", new b(Collections.<e>emptySet(), d.b()).a());

        e registered = new e("kotlin", "1.3.72");
        d.b().a().add(registered);
        try {
            assertEquals("fire-core/19.3.0 fire-iid/20.1.5 kotlin/1.3.72", new b(two, d.b()).a());
        } finally {
            d.b().a().remove(registered);
        }
    }

    @Test
    public void componentProvidesTheUserAgentFromTheContainersEntries() {
        com.google.firebase.components.b<g> component = b.b();
        assertSame(g.class, component.type);
        n dependency = component.dependencies.iterator().next();
        assertSame(e.class, dependency.type);
        final Set<e> one = entries(new e("fire-core", "19.3.0"));
        Object built = component.factory.a(new com.google.firebase.components.e() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> b(Class<T> type) {
                return (Set<T>) one;
            }
        });
        assertEquals("fire-core/19.3.0", ((g) built).a());
    }
}
