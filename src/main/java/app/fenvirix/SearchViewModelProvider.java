/*
 * A factory with one shared holder instance; its get still returns a new
 * MerchantDeeplinkRedirectFactory on every call, so callers never share one.
 */
package app.fenvirix;

import dagger.internal.Factory;

public final class SearchViewModelProvider implements Factory {

    public static final class InstanceHolder {
        public static final SearchViewModelProvider instance = new SearchViewModelProvider();
    }

    @Override
    public final Object get() {
        return new MerchantDeeplinkRedirectFactory();
    }
}
