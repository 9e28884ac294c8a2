/*
 * Zero-argument action that, when run, reads the holder's current selected value and passes it to
 * the callback as a FrequencyItemValuesItem.
 */
package app.savings.compose;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FrequencyCallbackAction implements Function0 {

    public final Function1 callback;

    public final SelectedValueHolder holder;

    public FrequencyCallbackAction(Function1 callback, SelectedValueHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value is read at invocation, not at construction, so it reflects the latest
        // selection. A non-null value of another type throws ClassCastException, while null passes
        // the cast.
        DepositWithdrawFormModel.FrequencyItemValuesItem value = (DepositWithdrawFormModel.FrequencyItemValuesItem) this.holder.getSelectedValue().getValue();
        // The callback's result is discarded; the action always returns Unit.
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
