/*
 * Stateless factory that returns a new UnderwritingDeeplink per get(), shared through the Holder
 * singleton.
 */
package app.cashflow.di;

import Q5.UnderwritingDeeplink;

public final class EventFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new UnderwritingDeeplink();
    }

    public static final class Holder {
        public static final EventFactory instance = new EventFactory();
    }
}
