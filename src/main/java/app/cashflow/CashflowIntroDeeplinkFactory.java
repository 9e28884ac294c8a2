/*
 * Dagger factory that creates a new CashflowIntroDeeplink per get(), and the nested holder keeps
 * one shared factory.
 */
package app.cashflow;

import dagger.internal.Factory;

public final class CashflowIntroDeeplinkFactory implements Factory {
    @Override
    public final Object get() {
        return new CashflowIntroDeeplink();
    }

    public static final class CashflowIntroFactoryHolder {
        public static final CashflowIntroDeeplinkFactory INSTANCE = new CashflowIntroDeeplinkFactory();
    }
}
