/*
 * On each get() call, builds a CardDisputeDeeplinkHandler wired to a freshly created
 * TabsPathFactory.
 */
package app.deeplink.dispute;

import dagger.internal.Factory;

import app.telretix.TabsPathFactory;

public final class DeeplinkHandlerFactory implements Factory {

    @Override
    public final Object get() {
        // Created per call, so two handlers never share a path factory.
        TabsPathFactory pathProvider = new TabsPathFactory();
        return new CardDisputeDeeplinkHandler(pathProvider);
    }
}
