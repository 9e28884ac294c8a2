package deeplink2;

import Ou.d_2;

public final class PelvoFenDeepLinkHandlerProvider implements d_2 {

    public static final class Holder {
        public static final PelvoFenDeepLinkHandlerProvider INSTANCE = new PelvoFenDeepLinkHandlerProvider();
    }

    /**
     * Builds a new handler on each call; only the provider is shared through Holder.
     */
    @Override
    public final Object get() {
        return new PelvoFenDeepLinkHandler();
    }
}
