/*
 * Dagger factory, shared through Holder.INSTANCE, that returns a new CardEduDeepLinkHandler from
 * each get() call.
 */
package app.seltarel;

import dagger.internal.Factory;

public final class CardEduHandlerProvider implements Factory {
    @Override
    public final Object get() {
        return new CardEduDeepLinkHandler();
    }

    public static final class Holder {
        public static final CardEduHandlerProvider INSTANCE = new CardEduHandlerProvider();
    }
}
