/*
 * Zero-argument callback whose behavior is chosen by variant when it is built. Variant 0 sends the
 * add-money event to a UI event handler and returns Unit. Variant 1 returns the confirmed fields
 * computed for a confirm-PII page. Any other value returns the action dispatch provider from the
 * application's component.
 */
package app.activities.ui2;

import com.eldarix.auth.implementation.identity.ConfirmPiiPage;
import com.eldarix.central.CentralApplication;
import savings.home.SavingsHomePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class ActionDispatchLambda implements Function0 {
    public final int variant;
    public final Object target;

    public ActionDispatchLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // How target is cast depends on variant, so a target that does not match its variant fails
        // with ClassCastException when invoke runs, not when the callback is built.
        switch (this.variant) {
            case 0:
                SavingsHomePresenter.HomeEvent.AddMoney addMoney = SavingsHomePresenter.HomeEvent.AddMoney.INSTANCE;
                ((UiEventHandler) this.target).handle(addMoney);
                return Unit.INSTANCE;
            case 1:
                return ConfirmPiiPage.Companion.computeConfirmedFields((ConfirmPiiPage) this.target);
            default:
                return ((CentralApplication) this.target).getApplicationComponent().actionDispatchProvider();
        }
    }
}
