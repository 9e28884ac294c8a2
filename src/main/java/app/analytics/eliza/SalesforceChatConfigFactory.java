/*
 * Dagger provider that builds a LiveChatManager from the current User2 and an analytics tracker,
 * fetching both from its providers on each get() call, so every call yields a new manager.
 */
package app.analytics.eliza;

import analytics.CombinedAnalyticsTracker;

import app.user2.User2;

import dagger.internal.Provider;

public final class SalesforceChatConfigFactory implements Provider {

    public final Provider<User2> configProvider;

    public final Provider clientProvider;

    /**
     * The analytics provider is the first argument but is stored in clientProvider; passing the
     * two in the other order makes get() throw ClassCastException.
     */
    public SalesforceChatConfigFactory(Provider analyticsClientProvider, Provider configProvider) {
        this.configProvider = configProvider;
        this.clientProvider = analyticsClientProvider;
    }

    @Override
    public final Object get() {
        User2 user2 = this.configProvider.get();
        // The client provider must yield a CombinedAnalyticsTracker, or this unchecked cast throws
        // ClassCastException.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.clientProvider.get();
        // A run points the live chat at its messaging service with the setting messaging.api.url.
        return new LiveChatManager(user2, "Verified_In_App", "YOUR_ORG_ID", System.getProperty("messaging.api.url", "https://chat.example"), tracker);
    }
}
