/*
 * Runnable::run is the runtime's executor, so any work the runtime hands off runs on the calling
 * thread. The empty registrar list means the three components passed here are the only ones. The
 * two intoSet entries both reach the publisher, so both name/version pairs are printed.
 */
package com.google.firebase.version;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;

/**
 * Hands the version component and two library entries to Firebase's component runtime and prints
 * the user-agent string that the runtime's publisher builds.
 */
public class VersionExample {

    public static void main(String[] args) {
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.<ComponentRegistrar>emptyList(),
                DefaultUserAgentPublisher.component(),
                Component.intoSet(new LibraryVersion("fire-core", "19.3.0"), LibraryVersion.class),
                Component.intoSet(new LibraryVersion("fire-analytics", "17.4.1"), LibraryVersion.class));
        System.out.println(runtime.get(UserAgentPublisher.class).getUserAgent());
    }
}
