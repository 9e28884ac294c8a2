package app.seltarel;

import Ou.d_2;

/**
 * Each get() returns a new handler. Holder keeps one provider.
 */
public final class CardEduHandlerProvider implements d_2 {
    @Override
    public final Object get() {
        return new CardEduDeepLinkHandler();
    }

    public static final class Holder {
        public static final CardEduHandlerProvider INSTANCE = new CardEduHandlerProvider();
    }
}
