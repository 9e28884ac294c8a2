/*
 * Dagger factory that builds a new PelvoFenDeepLinkHandler on each get. Holder keeps one shared
 * provider created at class load.
 */
package deeplink2;

import dagger.internal.Factory;

public final class PelvoFenDeepLinkHandlerProvider implements Factory {

    public static final class Holder {
        public static final PelvoFenDeepLinkHandlerProvider INSTANCE = new PelvoFenDeepLinkHandlerProvider();
    }

    @Override
    public final Object get() {
        return new PelvoFenDeepLinkHandler();
    }
}
