/*
 * Returns a new CardManagementPathProvider on each get(), with no dependencies and no caching. One
 * instance of this stateless provider is shared through SingletonHolder.
 */
package app.di.providers;

import app.pelvofen.envelope2.CardManagementPathProvider;
import dagger.internal.Provider;

public final class DefaultInstanceProvider implements Provider {

    @Override
    public Object get() {
        CardManagementPathProvider instance = new CardManagementPathProvider();
        return instance;
    }



    public static final class SingletonHolder {
        public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
    }
}
