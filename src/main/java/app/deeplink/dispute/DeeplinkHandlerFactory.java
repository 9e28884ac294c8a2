package app.deeplink.dispute;

import provision.InstanceFactory;

import app.telretix.TabsPathFactory;

public final class DeeplinkHandlerFactory implements InstanceFactory {

    @Override
    public final Object get() {
        // A new path factory and a new handler are built on every call.
        TabsPathFactory pathProvider = new TabsPathFactory();
        return new CardDisputeDeeplinkHandler(pathProvider);
    }
}
