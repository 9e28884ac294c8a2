/*
 * Dagger provider that builds one of two objects on each get() call depending on caseIndex,
 * creating a new instance every time.
 */
package app.valviro.di;

import settings.deeplinks.ReportedIncomeDeepLinkHandler;
import dagger.internal.Provider;
import app.featureflags2.ExperimentRegistry;
import app.telretix.TabsPathFactory;
import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

public final class ServiceSwitchingProvider implements Provider {
    public final int caseIndex;
    public final Provider sourceProvider;

    public ServiceSwitchingProvider(Provider provider, int caseIndex) {

        this.caseIndex = caseIndex;
        this.sourceProvider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                // Case 0 treats sourceProvider as a provider of ExperimentRegistry and passes its
                // result to ValviRoPathFactoryImpl.
                ExperimentRegistry currentProvider = (ExperimentRegistry) sourceProvider.get();

                return new ValviRoPathFactoryImpl(currentProvider);
            }

            default: {
                // Otherwise sourceProvider must be a ViewModelFactory whose get() yields the
                // settings navigation component, which is paired with a fresh TabsPathFactory.
                TabsPathFactory linkedBankAccounts = new TabsPathFactory();
                SettingsNavigationComponent providesSettingsDestinations = (SettingsNavigationComponent) ((ViewModelFactory) sourceProvider).get();
                return new ReportedIncomeDeepLinkHandler(linkedBankAccounts, providesSettingsDestinations);
            }
        }
    }

}
