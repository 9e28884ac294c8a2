/*
 * Binds a one-argument callback to a fixed argument so it can be fired as a no-argument action.
 * Variant 0 passes the stored QuickAmountOption directly. Every other variant treats the argument
 * as a DeclinedDataHolder and passes the primary button action from its data. Both branches ignore
 * the callback's result and return Unit.
 */
package app.depositwithdraw2;

import com.eldarix.actions.network.models.AppNavigationActionV1;
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawStateModel;
import app.funding.ui.DeclinedDataHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickAmountClickAction implements Function0 {

    public final Function1 callback;

    public final Object argument;

    public final int variant;

    /**
     * Parameters arrive as callback, argument, variant. Whether the argument's type matches the
     * variant is not checked until invoke casts it.
     */
    public QuickAmountClickAction(Function1 function1, Object argument, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke((DepositWithdrawStateModel.QuickAmountOption) this.argument);
                return Unit.INSTANCE;
            default:
                // The action is read on each invoke rather than at construction, so it reflects
                // the holder's data at the time of the click.
                AppNavigationActionV1 buttonPrimaryAction = ((DeclinedDataHolder) this.argument).getData().getButtonPrimaryAction();
                this.callback.invoke(buttonPrimaryAction);
                return Unit.INSTANCE;
        }
    }
}
