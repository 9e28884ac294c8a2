package app.analytics.eliza;

import analytics.CombinedAnalyticsTracker;

import app.user2.User2;

import inject.DependencyProvider;
import inject.Provider2;

public final class SalesforceChatConfigFactory implements Provider2 {

    public final providers.Provider2<User2> configProvider;

    public final DependencyProvider clientProvider;

    public SalesforceChatConfigFactory(DependencyProvider analyticsClientProvider, providers.Provider2 configProvider) {
        this.configProvider = configProvider;
        this.clientProvider = analyticsClientProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every get(), so each call builds a new manager.
        // clientProvider must yield a CombinedAnalyticsTracker.
        User2 user2 = this.configProvider.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.clientProvider.get();
        return new LiveChatManager(user2, "Verified_In_App", "YOUR_ORG_ID", "https://chat.example", tracker);
    }
}
