/*
 * Each get() call builds a new ManageActionHandler on its own new TabsPathFactory, so nothing is
 * shared between calls.
 */
package app.di.providers5;

import app.telretix.TabsPathFactory;

import dagger.internal.Factory;

public final class ResourceProvider implements Factory {
    @Override
    public final Object get() {
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        return new ManageActionHandler(tabsPathFactory);
    }
}
