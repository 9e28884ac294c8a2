/*
 * Wraps a CopyTextPair call for Compose, replaying two captured copy values in order: primary
 * first, secondary second.
 */
package app.checkout.adaptiveterms;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyPairLambda implements Function2 {
    public final AffirmCopy primary;
    public final AffirmCopy secondary;

    /**
     * changed comes first. primary and secondary keep their order into CopyTextPair, so swapping
     * them here swaps the arguments CopyTextPair receives.
     */
    public CopyPairLambda(int changed, AffirmCopy primary, AffirmCopy secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        com.eldarix.copy.kotlin.network.response.AffirmCopy primary = this.primary;
        com.eldarix.copy.kotlin.network.response.AffirmCopy secondary = this.secondary;
        // The flags are the normalized constant 1 on every invoke.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.CopyTextPair(primary, secondary, it, flags);
        return Unit.INSTANCE;
    }
}
