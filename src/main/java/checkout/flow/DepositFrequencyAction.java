/*
 * Packs three no-argument actions into one Function0 class. The kind fixed at construction decides
 * how target and argument are cast and used each time invoke runs.
 */
package checkout.flow;

import com.eldarix.checkout.implementation.ExposureLimitDeclinationPage;
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel;

import app.account.metadata.MetadataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import module.AccountTooltipType;
import module.SavingsAccountDetailsPresenter;

import events.UiEventHandler;

public final class DepositFrequencyAction implements Function0 {
    // Selects which of the merged actions runs on the captured values
    public final int kind;
    public final Object target;
    public final Object argument;

    public DepositFrequencyAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0: target must be an ExposureLimitDeclinationPage and argument a String;
                // handleTextSelection's result is returned as is.
                return ExposureLimitDeclinationPage.handleTextSelection((ExposureLimitDeclinationPage) this.target, (String) this.argument);
            case 1:
                // Kind 1: argument must be a MetadataSection; its info is wrapped in a Balance
                // ShowTooltipSheet and handed to target, which must be a UiEventHandler.
                SavingsAccountDetailsPresenter.UiEvent.ShowTooltipSheet showTooltipSheet = new SavingsAccountDetailsPresenter.UiEvent.ShowTooltipSheet(((MetadataState.MetadataSection) this.argument).getInfo(), AccountTooltipType.Balance);
                ((UiEventHandler) this.target).handle(showTooltipSheet);
                return Unit.INSTANCE;
            // Any other kind: target is called as a one-argument function with argument cast to a
            // FrequencyItem; a wrong type fails here, not at construction.
            default:
                ((Function1) this.target).invoke((DepositWithdrawFormModel.FrequencyItem) this.argument);
                return Unit.INSTANCE;
        }
    }
}
