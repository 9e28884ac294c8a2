package app.cardtab;

import dagger.internal.Provider;
import alerts.HomePathsProvider;
import alerts.SubscriptionStateFactory;

/**
 * Factory for creating the CardHistoryDeepLinkHandler.
 */
public final class CardTabComponentFactory implements Provider {
    public final SubscriptionStateFactory provider;

    // Accepts the SubscriptionStateFactory that supplies the HomePathsProvider.
    public CardTabComponentFactory(SubscriptionStateFactory provider) {
        super();
        this.provider = provider;
    }

    // Creates the handler with the HomePathsProvider from the SubscriptionStateFactory.
    @Override
    public Object get() {
        // The supplied object must be a HomePathsProvider, or the cast throws. Every call builds a
        // new handler.
        HomePathsProvider pathProvider = (HomePathsProvider)this.provider.get();
        return new CardHistoryDeepLinkHandler(pathProvider);
    }
}
