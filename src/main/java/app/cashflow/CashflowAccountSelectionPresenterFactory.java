/*
 * Dagger factory that, on each get(), builds a CashFlowAccountSelectionDeeplinkHandler from a new
 * TabsPathFactory and a provider taken from the shared ApiClientFactory holder.
 */
package app.cashflow;

import app.cashflow.di.ApiClientFactory;
import Q5.DeeplinkPathProvider;
import dagger.internal.Factory;
import app.telretix.TabsPathFactory;

public final class CashflowAccountSelectionPresenterFactory implements Factory {
    @Override
    public final Object get() {
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ApiClientFactory holder = ApiClientFactory.Holder.instance;
        // Throws ClassCastException if the holder's get() returns anything but a
        // DeeplinkPathProvider.
        DeeplinkPathProvider delegate = (DeeplinkPathProvider)holder.get();
        return new CashFlowAccountSelectionDeeplinkHandler(tabsPathFactory, delegate);
    }
}
