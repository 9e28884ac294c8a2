/*
 * Dagger factory whose get builds a new LoanDetailsNavigationHandler around a new
 * LoanPathFactoryImpl on each call.
 */
package loans.navigation;

import dagger.internal.Factory;

import loans.paths.LoanPathFactory;

public final class CallbackProvider implements Factory {
    @Override
    public final Object get() {
        return new LoanDetailsNavigationHandler(new app.loans.ui3.LoanPathFactoryImpl());
    }
}
