/*
 * A zero-argument Kotlin function that, each time it is invoked, passes the instrument captured at
 * construction to the page's onInstrumentSelected and returns Unit.
 */
package app.savings;

import com.eldarix.savings.api.network.models.SavingsInstrument;
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InstrumentSelectedAction implements Function0 {

    public final SavingsDepositOrWithdrawPage page;
    public final SavingsInstrument instrument;

    public InstrumentSelectedAction(SavingsDepositOrWithdrawPage savingsDepositOrWithdrawPage, SavingsInstrument savingsInstrument) {
        this.page = savingsDepositOrWithdrawPage;
        this.instrument = savingsInstrument;
    }

    @Override
    public final Object invoke() {
        int flags = SavingsDepositOrWithdrawPage.flags;
        SavingsInstrument instrument = this.instrument;
        this.page.onInstrumentSelected(instrument);
        // Returning Unit.INSTANCE fills Function0's Object return type, so Kotlin callers can
        // treat this object as a lambda that returns Unit.
        return Unit.INSTANCE;
    }
}
