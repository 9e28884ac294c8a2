package app.valviro.di;

import analytics.CombinedAnalyticsTracker;
import settings.deeplinks.BillingAddressDeepLinkHandler;
import app.savings5.DependencyProvider;
import app.savings5.Provider2;
import app.telretix.TabsPathFactory;
import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

/**
 * Builds one of two objects, chosen by caseIndex. Each get() call creates a new instance, and
 * nothing is cached here.
 */
public final class SwitchingProvider implements Provider2 {
    public final int caseIndex;
    public final Provider2 sourceProvider;

    public SwitchingProvider(Provider2 provider, int caseIndex) {

        this.caseIndex = caseIndex;
        this.sourceProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast of sourceProvider depends on caseIndex. 0 needs a DependencyProvider and any
        // other value needs a ViewModelFactory. A mismatch throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                CombinedAnalyticsTracker currentProvider = (CombinedAnalyticsTracker) ((DependencyProvider) sourceProvider).get();
                return new ValviRoTracker(currentProvider);
            }

            default: {
                TabsPathFactory linkedBankAccounts = new TabsPathFactory();
                SettingsNavigationComponent providesSettingsDestinations = (SettingsNavigationComponent) ((ViewModelFactory) sourceProvider).get();
                return new BillingAddressDeepLinkHandler(linkedBankAccounts, providesSettingsDestinations);
            }
        }
    }

}
