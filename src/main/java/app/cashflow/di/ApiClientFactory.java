/*
 * Stateless factory that returns a new AccountSelectionDeeplink per get(); Holder keeps one shared
 * factory instance.
 */
package app.cashflow.di;

import Q5.AccountSelectionDeeplink;

public final class ApiClientFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new AccountSelectionDeeplink();
    }

    public static final class Holder {
        public static final ApiClientFactory instance = new ApiClientFactory();
    }
}
