/*
 * RxJava action that ends loading on the account selection router. It replaces the router's state
 * with a copy whose loading flag is false and whose error dialog flag is kept.
 */
package app.cashflow.selection;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouter;

import io.reactivex.rxjava3.functions.Action;

public final class ResetDeeplinkStateAction implements Action {
    public final AccountSelectionRouter router;

    public ResetDeeplinkStateAction(AccountSelectionRouter router) {
        this.router = router;
    }

    @Override
    public final void run() {
        AccountSelectionRouter accountSelectionRouter = this.router;
        // Mask 2 keeps showErrorDialog from the current state, and the passed false sets
        // isLoading.
        accountSelectionRouter.setState(DeeplinkState.copy(accountSelectionRouter.getState(), false, false, 2));
    }
}
