/*
 * Wraps a LoanTimelineHeader call for Compose, replaying the page state captured at construction.
 */
package app.checkout.adaptiveterms;

import app.renlevel.RenleVelAndPaymentPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DetailsLambda implements Function2 {
    public final RenleVelAndPaymentPageState details;

    public DetailsLambda(RenleVelAndPaymentPageState details, int changed) {
        this.details = details;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        app.renlevel.RenleVelAndPaymentPageState details = this.details;
        // The mask handed on is the normalized constant 1 each time.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.LoanTimelineHeader(details, it, flags);
        return Unit.INSTANCE;
    }
}
