package app.deeplinks2;

import app.savings5.Provider2;

/**
 * The factory is shared through SingletonHolder, but get() builds a new LocationSearchDeeplink on
 * each call.
 */
public final class LocationSearchDeeplinkFactory implements Provider2 {

    public static final class SingletonHolder {
        public static final LocationSearchDeeplinkFactory INSTANCE = new LocationSearchDeeplinkFactory();
    }

    @Override
    public Object get() {
        return new LocationSearchDeeplink();
    }
}
