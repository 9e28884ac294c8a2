package app.di.providers5;

import app.savings.depositwithdraw.AtmPathProvider;

import dagger.internal.Factory;

public final class AuthServiceProvider implements Factory {
    /**
     * Each call builds a new CardAtmLocatorHandler. The holder's result is cast to
     * AtmPathProvider.
     */
    @Override
    public final Object get() {
        AtmPathProvider atmPathProvider = (AtmPathProvider) atm.AtmPathProviderFactory.Holder.INSTANCE.get();
        return new CardAtmLocatorHandler(atmPathProvider);
    }
}
