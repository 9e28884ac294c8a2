/*
 * Dagger provider that, on each get() call, builds either a ValviRoTracker around a combined
 * analytics tracker or a billing address deep link handler, selected by caseIndex.
 */
package app.valviro.di;

import analytics.CombinedAnalyticsTracker;
import settings.deeplinks.BillingAddressDeepLinkHandler;
import dagger.internal.Provider;
import app.telretix.TabsPathFactory;
import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

public final class SwitchingProvider implements Provider {
    public final int caseIndex;
    public final Provider sourceProvider;

    public SwitchingProvider(Provider provider, int caseIndex) {

        this.caseIndex = caseIndex;
        this.sourceProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast of sourceProvider depends on caseIndex. 0 needs a Provider and any
        // other value needs a ViewModelFactory. A mismatch throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                // The tracker is fetched from sourceProvider on every call, so each ValviRoTracker
                // wraps whatever that provider returns at the time.
                CombinedAnalyticsTracker currentProvider = (CombinedAnalyticsTracker) ((Provider) sourceProvider).get();
                return new ValviRoTracker(currentProvider);
            }

            default: {
                // A new TabsPathFactory is made on each call, and only the navigation component
                // comes from sourceProvider.
                TabsPathFactory linkedBankAccounts = new TabsPathFactory();
                SettingsNavigationComponent providesSettingsDestinations = (SettingsNavigationComponent) ((ViewModelFactory) sourceProvider).get();
                return new BillingAddressDeepLinkHandler(linkedBankAccounts, providesSettingsDestinations);
            }
        }
    }

}
