/*
 * A Factory that creates a new ProfileLayoutIdProvider on each get(). Holder keeps one shared
 * factory, which is created when Holder is first used.
 */
package settings.ui;

import dagger.internal.Factory;

public final class ProfileLayoutIdProviderFactory
implements Factory {

    public static final class Holder {

        public static final ProfileLayoutIdProviderFactory INSTANCE = new ProfileLayoutIdProviderFactory();
    }

    @Override
    public final Object get() {
        return new ProfileLayoutIdProvider();
    }
}
