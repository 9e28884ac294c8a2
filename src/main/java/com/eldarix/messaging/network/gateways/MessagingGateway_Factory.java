/*
 * Factory for MessagingGateway. get() resolves the MessagingService provider and passes it to
 * newInstance, which calls the constructor. create wraps a provider into a new factory.
 */
package com.eldarix.messaging.network.gateways;

import com.eldarix.messaging.network.services.MessagingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class MessagingGateway_Factory implements Factory<MessagingGateway> {
    private final Provider<MessagingService> messagingServiceProvider;

    public MessagingGateway_Factory(Provider<MessagingService> messagingServiceProvider) {
        this.messagingServiceProvider = messagingServiceProvider;
    }

    public static MessagingGateway_Factory create(Provider<MessagingService> messagingServiceProvider) {
        return new MessagingGateway_Factory(messagingServiceProvider);
    }

    public static MessagingGateway newInstance(MessagingService messagingService) {
        return new MessagingGateway(messagingService);
    }

    @Override
    public MessagingGateway get() {
        // Every call builds a fresh gateway from a freshly resolved service, and nothing is
        // cached.
        return newInstance(messagingServiceProvider.get());
    }
}
