/*
 * Combines three no-argument callbacks into one Function0. The kind fixed at construction picks
 * which branch runs against the stored target. Kind 0 returns a value to the caller, while the
 * other two act on the target and return Unit.
 */
package app.cashflow.selection;

import app.affirm.sheet.BannerItemsView;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.CashFlowAccountSelectionPageContainer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.payment.selection.SelectPaymentMethodPresenter;

public final class AccountSelectionCallback implements Function0 {
    // 0 creates the page presenter, 1 sends a back event, anything else forwards a second click.
    public final int kind;
    /**
     * Each kind casts this to a different type, so a target that does not match its kind makes
     * invoke throw ClassCastException.
     */
    public final Object target;

    public AccountSelectionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The presenter is returned as the callback's result, not wrapped in Unit.
                return ((CashFlowAccountSelectionPageContainer) this.target).getPresenter();
            case 1:
                ((UiEventHandler) this.target).onEvent(SelectPaymentMethodPresenter.PaymentMethodEvent.BackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((BannerItemsView) this.target).getOnSecondClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
