package app.di.providers5;

import app.savings.depositwithdraw.AtmPathProvider;

import dagger.internal.Factory;

public final class AuthServiceProvider implements Factory {
    /**
     * Each call builds a new CardAtmLocatorHandler on a new SavingsTransferFactory.
     */
    @Override
    public final Object get() {
        AtmPathProvider atmPathProvider = new savingstransfer.SavingsTransferFactory();
        return new CardAtmLocatorHandler(atmPathProvider);
    }
}
