package app.cardtab;

import inject.Provider2;

/**
 * A Factory that returns new CardTabLayoutProvider instances
 */
public final class CardTabLayoutFactory implements Provider2 {

    /** Shared instance of CardTabLayoutFactory */
    public static final class CardTabLayoutHolder {
        /**
         * The factory is shared, but each get call still returns a new provider.
         */
        public static final CardTabLayoutFactory instance = new CardTabLayoutFactory();
    }

    @Override
    public Object get() {
        return new CardTabLayoutProvider();
    }
}
