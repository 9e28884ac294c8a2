package app.di.providers5;

import app.telretix.TabsPathFactory;

import app.savings5.InstanceFactory;

public final class ResourceProvider implements InstanceFactory {
    /**
     * Each call returns a new ManageActionHandler with its own TabsPathFactory.
     */
    @Override
    public final Object get() {
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        return new ManageActionHandler(tabsPathFactory);
    }
}
