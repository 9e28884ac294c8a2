/*
 * Shared no-argument callback whose behaviour is chosen by actionType, with target cast to the
 * type that case needs. Case 0 shows the licenses dialog for a LegalPage's resource id. Case 1
 * sends a fixed HomeEvent to a UiEventHandler. Any other value returns a
 * DepositWithdrawAmountPageContainer's presenter.
 */
package app.settings.dialogs;

import android.content.Context;

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer;
import com.eldarix.settings.apprefresh.LegalPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.legal.LicenseDialogs;

import savings.home.SavingsHomePresenter;

import events.UiEventHandler;

public final class SettingsPageAction implements Function0 {

    /**
     * Its runtime type must match actionType, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final int actionType;

    public SettingsPageAction(Object target, int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                LegalPage page = (LegalPage) this.target;
                Context context = page.getContext();
                // The dialog uses the resource id from the page's own licenses resource along with
                // the page's context.
                LicenseDialogs.showLicensesDialog(page.getLicensesResource().getResourceId(), context);
                return Unit.INSTANCE;
            }
            case 1: {
                ((UiEventHandler) this.target).onEvent(SavingsHomePresenter.HomeEvent.AddToGooglePay.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Unlike cases 0 and 1, this branch returns the presenter rather than Unit, so
                // callers may receive a non-Unit value.
                return ((DepositWithdrawAmountPageContainer) this.target).getPresenter$central();
            }
        }
    }
}
