/*
 * Adapts a captured object into a no-argument Kotlin function whose effect is picked by variant.
 * Variant 0 sends the ContinueClick singleton to a UiEventHandler and returns Unit. Variant 1
 * calls the page's factory with its factoryParams and returns the created object. Any other value
 * returns the map held by a MapHolder. target must have the type its variant expects, or invoke
 * throws ClassCastException.
 */
package app.depositwithdraw2;

import app.common.MapHolder;
import events.UiEventHandler;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel;
import com.eldarix.settings.ReplaceAutopayInstrumentPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several unrelated actions on target, chosen by variant.
public final class AutopayDispatch implements Function0 {

    /**
     * Selects the branch in invoke. Only 0 and 1 are matched exactly; every other value, negatives
     * included, falls to the default branch.
     */
    public final int variant;

    public final Object target;

    /**
     * Target comes first and variant second. Both are stored unchecked, so a target of the wrong
     * type only fails when invoke casts it.
     */
    public AutopayDispatch(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.ContinueClick continueClick = DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.ContinueClick.INSTANCE;
                ((UiEventHandler) this.target).handle(continueClick);
                return Unit.INSTANCE;
            case 1:
                ReplaceAutopayInstrumentPage replaceAutopayInstrumentPage = (ReplaceAutopayInstrumentPage) this.target;
                return replaceAutopayInstrumentPage.factory.create(replaceAutopayInstrumentPage.factoryParams);
            default:
                // Reached for 2, -1 or any other unmatched variant, so the target must be a
                // MapHolder in all those cases.
                return ((MapHolder) this.target).getMap();
        }
    }
}
