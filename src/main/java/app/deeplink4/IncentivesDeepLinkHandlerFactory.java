package app.deeplink4;

import inject.Provider2;

/**
 * Each get() returns a new handler.
 */
public final class IncentivesDeepLinkHandlerFactory implements Provider2 {
    @Override
    public Object get() {
        return new IncentivesDeepLinkHandler();
    }

    /**
     * The JVM creates INSTANCE only when Holder is first used.
     */
    public static final class Holder {
        public static final IncentivesDeepLinkHandlerFactory INSTANCE = new IncentivesDeepLinkHandlerFactory();
    }
}
