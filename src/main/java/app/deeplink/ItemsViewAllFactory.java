/*
 * Supplies a new ItemsViewAllHandler on each get call, while the nested holder keeps one shared
 * factory instance.
 */
package app.deeplink;

import dagger.internal.Provider;

public final class ItemsViewAllFactory implements Provider {

    public static final class ItemsViewAllHolder {
        public static final ItemsViewAllFactory instance = new ItemsViewAllFactory();
    }

    @Override
    public final Object get() {
        return new ItemsViewAllHandler();
    }
}
