/*
 * Wraps one target object as a no-argument callback that posts a fixed singleton event chosen by
 * variant. Variant 0 sends the amount screen's BackClick and variant 1 sends the income store's
 * SkipClicked, both to a UiEventHandler. Any other value reads the events handler from a
 * SwipeAndDecideEduPage and posts EligiblePurchaseDialogDismissed there. Every branch returns
 * Unit.
 */
package app.depositwithdraw2;

import events.UiEventHandler;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPage;
import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends one of several events to target, chosen by variant.
public final class DepositWithdrawDispatch implements Function0 {

    public final int variant;

    public final Object target;

    /**
     * Same order as AutopayDispatch: target first, then variant. Neither value is checked here.
     */
    public DepositWithdrawDispatch(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.BackClick backClick = DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.BackClick.INSTANCE;
                ((UiEventHandler) this.target).handle(backClick);
                return Unit.INSTANCE;
            case 1:
                IncomeComposeStore.IncomeComposeEvent.SkipClicked skipClicked = IncomeComposeStore.IncomeComposeEvent.SkipClicked.INSTANCE;
                ((UiEventHandler) this.target).handle(skipClicked);
                return Unit.INSTANCE;
            // Also catches values such as 2 or -1. A target that is not a SwipeAndDecideEduPage
            // then throws ClassCastException.
            default:
                ((SwipeAndDecideEduPage) this.target).getEvents().handle(SwipeAndDecidePresenter.SwipeAndDecideEvent.EligiblePurchaseDialogDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
