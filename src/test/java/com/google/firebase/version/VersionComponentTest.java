/*
 * Checks that DefaultUserAgentPublisher turns library entries into one space-separated string of
 * name/version pairs. The first test builds the publisher by hand from a set it passes in plus the
 * process-wide registrar. The second test lets Firebase's ComponentRuntime assemble it from
 * entries contributed as set components. Because the registrar is a shared singleton, the first
 * test removes its added entry in a finally block, so later tests find the registrar as it was.
 */
package com.google.firebase.version;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class VersionComponentTest {

    /**
     * A LinkedHashSet keeps the argument order, and the expected strings rely on it: entries(core,
     * iid) must give "fire-core/19.3.0 fire-iid/20.1.5", never the reverse.
     */
    private static Set<LibraryVersion> entries(LibraryVersion... entries) {
        return new LinkedHashSet<>(java.util.Arrays.asList(entries));
    }

    @Test
    public void userAgentJoinsEntriesThenTheRegistrysOnes() {
        Set<LibraryVersion> two = entries(new LibraryVersion("fire-core", "19.3.0"), new LibraryVersion("fire-iid", "20.1.5"));
        GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.getInstance();
        assertEquals("fire-core/19.3.0 fire-iid/20.1.5", new DefaultUserAgentPublisher(two, registrar).getUserAgent());
        // With no entries passed in and nothing registered, the expected result is the empty
        // string, with no stray separator.
        assertEquals("", new DefaultUserAgentPublisher(Collections.<LibraryVersion>emptySet(), registrar).getUserAgent());

        LibraryVersion registered = new LibraryVersion("kotlin", "1.3.72");
        registrar.getRegisteredVersions().add(registered);
        try {
            assertEquals("fire-core/19.3.0 fire-iid/20.1.5 kotlin/1.3.72", new DefaultUserAgentPublisher(two, registrar).getUserAgent());
        } finally {
            registrar.getRegisteredVersions().remove(registered);
        }
    }

    @Test
    public void firebaseRuntimeBuildsThePublisherFromTheRegisteredEntries() {
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.<ComponentRegistrar>emptyList(),
                DefaultUserAgentPublisher.component(),
                Component.intoSet(new LibraryVersion("fire-core", "19.3.0"), LibraryVersion.class));
        assertEquals("fire-core/19.3.0", runtime.get(UserAgentPublisher.class).getUserAgent());
    }
}
