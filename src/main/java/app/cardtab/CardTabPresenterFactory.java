package app.cardtab;

import dagger.internal.Provider;

/**
 * A Factory that returns new CardTabLoanAmountPathFactory instances
 */
public final class CardTabPresenterFactory implements Provider {

    /** Shared instance of CardTabPresenterFactory */
    public static final class CardTabPresenterHolder {
        public static final CardTabPresenterFactory instance = new CardTabPresenterFactory();
    }
// Returns a new CardTabLoanAmountPathFactory.
    @Override
    public Object get() {
        // Each call returns a new CardTabLoanAmountPathFactory, and only the factory itself is
        // shared.
        return new CardTabLoanAmountPathFactory();
    }

}
