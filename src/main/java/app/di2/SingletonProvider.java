/*
 * Lazily creates app.util.Singleton.instance on the first get() after forcing LogConfig
 * initialization, then keeps returning that stored object.
 */
package app.di2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.util.Singleton;

public final class SingletonProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // The null check makes only the first call construct the object; if Singleton.instance is
        // set elsewhere, get() returns that value instead.
        if (Singleton.instance == null) {
            Singleton.instance = new Singleton();
        }
        Singleton singleton = Singleton.instance;
        Preconditions.checkNotNull(singleton);
        return singleton;
    }

    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
