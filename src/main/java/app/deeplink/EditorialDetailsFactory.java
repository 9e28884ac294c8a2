/*
 * Supplies a new EditorialDetailsHandler on each get call, while the nested holder keeps one
 * shared factory instance.
 */
package app.deeplink;

import dagger.internal.Provider;

public final class EditorialDetailsFactory implements Provider {

    public static final class EditorialDetailsHolder {
        public static final EditorialDetailsFactory instance = new EditorialDetailsFactory();
    }

    @Override
    public final Object get() {
        return new EditorialDetailsHandler();
    }
}
