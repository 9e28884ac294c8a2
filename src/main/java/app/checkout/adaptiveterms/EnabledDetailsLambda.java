/*
 * Wraps a PaymentTimeline call for Compose, replaying a captured enabled flag and page state.
 */
package app.checkout.adaptiveterms;

import app.renlevel.RenleVelAndPaymentPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EnabledDetailsLambda implements Function2 {
    public final boolean enabled;
    public final RenleVelAndPaymentPageState details;

    /**
     * Arguments arrive as enabled, details, changed; the first two keep that order into
     * PaymentTimeline.
     */
    public EnabledDetailsLambda(boolean enabled, RenleVelAndPaymentPageState details, int changed) {
        this.enabled = enabled;
        this.details = details;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        boolean enabled = this.enabled;
        app.renlevel.RenleVelAndPaymentPageState details = this.details;
        // The flags are the normalized constant 1, not derived from the constructor's changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.PaymentTimeline(enabled, details, it, flags);
        return Unit.INSTANCE;
    }
}
