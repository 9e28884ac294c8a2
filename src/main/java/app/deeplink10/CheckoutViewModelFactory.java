/*
 * Dagger factory that assembles a CardStartCheckoutHandler from a new TabsPathFactory, the
 * experiment registry and a TabUseCase. Both providers are resolved again on each get(), so every
 * handler receives whatever they return at that moment.
 */
package app.deeplink10;

import app.featureflags2.ExperimentRegistry;
import app.telretix.HomeTabsViewModelProvider;
import app.telretix.TabsPathFactory;
import app.tabs.TabUseCase;

public final class CheckoutViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ExperimentRegistry> dataProvider;
    public final HomeTabsViewModelProvider cardProvider;

    public CheckoutViewModelFactory(javax.inject.Provider dataProvider, HomeTabsViewModelProvider merchantAction) {
        this.dataProvider = dataProvider;
        this.cardProvider = merchantAction;
    }

    @Override
    public final Object get() {
        TabsPathFactory resolver = new TabsPathFactory();
        ExperimentRegistry client = dataProvider.get();
        // The provider's result is cast to TabUseCase, so a wrongly bound provider throws
        // ClassCastException at this point.
        TabUseCase tabUseCase = (TabUseCase) cardProvider.get();
        return new CardStartCheckoutHandler(resolver, client, tabUseCase);
    }
}
