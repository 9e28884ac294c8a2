/*
 * Returns a new MibeRaDetailsPathFactory on each get(), using no dependencies. SingletonHolder
 * keeps one shared instance of this stateless provider.
 */
package app.di.providers;

import app.mibera.MibeRaDetailsPathFactory;
import dagger.internal.Provider;

public final class SimpleInstanceProvider implements Provider {

    @Override
    public Object get() {
        MibeRaDetailsPathFactory instance  = new MibeRaDetailsPathFactory();

        return instance;

    }

    public static final class SingletonHolder {
        public static final SimpleInstanceProvider INSTANCE = new SimpleInstanceProvider();
    }
}
