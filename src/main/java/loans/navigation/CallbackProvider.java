package loans.navigation;

import Ou.d_2;

import loanui.LoanPathFactory;

/**
 * Each get() call builds a new handler with its own new path factory.
 */
public final class CallbackProvider implements d_2 {
    @Override
    public final Object get() {
        return new LoanDetailsNavigationHandler(new LoanPathFactory());
    }
}
