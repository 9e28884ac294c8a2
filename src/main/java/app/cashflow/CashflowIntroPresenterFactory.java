/*
 * Dagger factory that, per get(), builds a CashFlowIntroDeeplinkHandler from a new TabsPathFactory
 * and a provider from the shared EventFactory holder.
 */
package app.cashflow;

import app.cashflow.di.EventFactory;
import dagger.internal.Factory;
import app.telretix.TabsPathFactory;
import Q5.UnderwritingPathProvider;

public final class CashflowIntroPresenterFactory implements Factory {
    @Override
    public final Object get() {
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        EventFactory holder = EventFactory.Holder.instance;
        // Throws ClassCastException if the holder's value is not an UnderwritingPathProvider.
        UnderwritingPathProvider delegate = (UnderwritingPathProvider)holder.get();
        return new CashFlowIntroDeeplinkHandler(tabsPathFactory, delegate);
    }
}
