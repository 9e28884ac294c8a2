package app.cardtab;

import inject.Provider2;

/**
 * A Factory that returns new CardTabLoanAmountPathFactory instances
 */
public final class CardTabPresenterFactory implements Provider2 {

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
