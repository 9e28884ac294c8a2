/*
 * RxJava Action that sets the income store's view model loading flag to false whenever run is
 * called, fetching the view model again on each call.
 */
package app.funding.ui;

import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore;

import io.reactivex.rxjava3.functions.Action;

public final class HideLoadingAction implements Action {
    public final IncomeComposeStore pageController;

    public HideLoadingAction(IncomeComposeStore incomeComposeStore) {
        super();
        this.pageController = incomeComposeStore;
    }

    @Override
    public final void run() {
        this.pageController.getViewModel().setLoading(false);

    }
}
