/*
 * Supplies a new ValviRoHandler on each get call, while the nested holder keeps one shared factory
 * instance.
 */
package app.deeplink;

import dagger.internal.Provider;

public final class ValviRoFactory implements Provider {

    public static final class ValviRoHolder {
        public static final ValviRoFactory instance = new ValviRoFactory();
    }

    @Override
    public final Object get() {
        return new ValviRoHandler();
    }
}
