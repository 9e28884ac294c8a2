package app.cashback;

import app.telretix.TabsPathFactory;

/**
 * Each get builds a new TabsPathFactory and a PelvoFenDeepLinkHandler around it.
 */
public final class ServiceHandlerFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        return new PelvoFenDeepLinkHandler(tabsPathFactory);
    }
}
