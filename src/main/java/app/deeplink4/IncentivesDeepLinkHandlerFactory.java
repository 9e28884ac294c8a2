/*
 * Provider that creates a new IncentivesDeepLinkHandler per get call; Holder keeps one shared
 * factory, built when Holder is first used.
 */
package app.deeplink4;

import dagger.internal.Provider;

public final class IncentivesDeepLinkHandlerFactory implements Provider {
    @Override
    public Object get() {
        return new IncentivesDeepLinkHandler();
    }

    public static final class Holder {
        public static final IncentivesDeepLinkHandlerFactory INSTANCE = new IncentivesDeepLinkHandlerFactory();
    }
}
