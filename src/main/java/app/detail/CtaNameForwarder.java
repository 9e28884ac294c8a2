/*
 * Passes a loan CTA banner's name to a one-argument callback each time it is invoked.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.LoanCTABanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CtaNameForwarder implements Function0<Unit> {
    public final Function1<? super String, Unit> $callback;
    public final LoanCTABanner this_name;

    @Override
    public final Unit invoke() {
        // getName() is read on every call rather than once in the constructor.
        this.$callback.invoke(this.this_name.getName());
        return Unit.INSTANCE;
    }

    public CtaNameForwarder(LoanCTABanner loanCTABanner, Function1<? super String, Unit> callback) {
        this.$callback = callback;
        this.this_name = loanCTABanner;
    }
}
