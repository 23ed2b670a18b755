/*
 * Builds a user agent string from library name and version pairs. The set injected at construction
 * is formatted once and cached. getUserAgent adds, on each call, whatever the global registrar
 * holds at that moment, so later registrations appear without a rebuild. component() declares the
 * set dependency and hands construction to the shared factory.
 */
package com.google.firebase.version;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final String userAgent;
    private final GlobalLibraryVersionRegistrar registrar;

    DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar source) {
        // Formatted once here; the cached string keeps the entries the set held at construction.
        this.userAgent = toUserAgent(set);
        this.registrar = source;
    }

    @Override
    public String getUserAgent() {
        // One space and the extra entries are appended only when registrar.getRegisteredVersions()
        // returns a non-empty set.
        return this.registrar.getRegisteredVersions().isEmpty() ? this.userAgent : this.userAgent + ' ' + toUserAgent(this.registrar.getRegisteredVersions());
    }

    /**
     * Writes each entry as getLibraryName()/getVersion(), with single spaces between and none at
     * the end. For two entries this gives "p/1 q/2".
     */
    private static String toUserAgent(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        // Entries come out in the set's iteration order, so their order in the string depends on
        // the Set implementation.
        Iterator<LibraryVersion> iterator = set.iterator();

        while(iterator.hasNext()) {
            LibraryVersion entry = iterator.next();
            builder.append(entry.getLibraryName()).append('/').append(entry.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class).add(Dependency.setOf(LibraryVersion.class)).factory(DefaultUserAgentPublisherFactory.getInstance()).build();
    }
}
