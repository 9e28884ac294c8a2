/*
 * A Kotlin no-argument callback that dismisses the page's flow navigation using the page's own
 * context, then returns Unit.
 */
package app.paymentui;

import com.eldarix.payment.implementation.loans.VerifyPaymentPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyPaymentPageAction implements Function0 {
    public final VerifyPaymentPage page;

    public VerifyPaymentPageAction(VerifyPaymentPage verifyPaymentPage) {
        this.page = verifyPaymentPage;
    }

    @Override
    public final Object invoke() {
        VerifyPaymentPage verifyPaymentPage = this.page;
        // The page is not null-checked here, so a null page throws NullPointerException at this
        // call.
        verifyPaymentPage.getFlowNavigation$central().dismiss(verifyPaymentPage.getContext());
        return Unit.INSTANCE;
    }
}
