/*
 * Gives the component system one stateless factory. Each create call builds a new publisher from
 * the container's set of LibraryVersion entries and the global registrar.
 */
package com.google.firebase.version;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.UserAgentPublisher;

final class DefaultUserAgentPublisherFactory implements ComponentFactory<UserAgentPublisher> {
    /**
     * There is one shared instance, and the private constructor keeps it that way.
     */
    private static final DefaultUserAgentPublisherFactory INSTANCE = new DefaultUserAgentPublisherFactory();

    private DefaultUserAgentPublisherFactory() {
    }

    public static ComponentFactory<UserAgentPublisher> getInstance() {
        return INSTANCE;
    }

    @Override
    public UserAgentPublisher create(ComponentContainer container) {
        // Each call makes a new publisher, which formats the set it receives at that moment.
        return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }
}
