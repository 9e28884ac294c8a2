/*
 * Supplies a new ValviRoQueryHandler on each get call, while the nested holder keeps one shared
 * factory instance.
 */
package app.deeplink;

import dagger.internal.Provider;

public final class ValviRoQueryFactory implements Provider {

    public static final class ValviRoQueryHolder {
        public static final ValviRoQueryFactory instance = new ValviRoQueryFactory();
    }

    @Override
    public final Object get() {
        return new ValviRoQueryHandler();
    }
}
