/*
 * Dagger factory that builds a new CashflowAccountSelectionDeeplink on each get(), while the
 * nested holder keeps one shared factory for callers.
 */
package app.cashflow;

import dagger.internal.Factory;

public final class CashflowAccountSelectionDeeplinkFactory implements Factory {
    @Override
    public final Object get() {
        return new CashflowAccountSelectionDeeplink();
    }

    public static final class CashflowAccountSelectionFactoryHolder {
        public static final CashflowAccountSelectionDeeplinkFactory INSTANCE = new CashflowAccountSelectionDeeplinkFactory();
    }
}
