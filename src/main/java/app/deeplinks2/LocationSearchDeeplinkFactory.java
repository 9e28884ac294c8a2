/*
 * Provider whose get() returns a new LocationSearchDeeplink on each call; SingletonHolder.INSTANCE
 * is one shared factory, created when that nested class initializes.
 */
package app.deeplinks2;

import dagger.internal.Provider;

public final class LocationSearchDeeplinkFactory implements Provider {

    public static final class SingletonHolder {
        public static final LocationSearchDeeplinkFactory INSTANCE = new LocationSearchDeeplinkFactory();
    }

    @Override
    public Object get() {
        return new LocationSearchDeeplink();
    }
}
