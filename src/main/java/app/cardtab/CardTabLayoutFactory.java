package app.cardtab;

import dagger.internal.Provider;

/**
 * A Factory that returns new CardTabLayoutProvider instances
 */
public final class CardTabLayoutFactory implements Provider {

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
