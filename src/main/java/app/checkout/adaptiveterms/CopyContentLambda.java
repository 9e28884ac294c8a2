/*
 * Wraps an AuthorizationTag call for Compose around a single captured copy value.
 */
package app.checkout.adaptiveterms;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyContentLambda implements Function2 {
    public final AffirmCopy nextDueDate;

    /**
     * Takes changed first and the copy value second; only the copy value is stored.
     */
    public CopyContentLambda(int changed, AffirmCopy nextDueDate) {
        this.nextDueDate = nextDueDate;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        // The composer must be a androidx.compose.runtime.Composer and the flags an Integer, or the casts throw.
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        com.eldarix.copy.kotlin.network.response.AffirmCopy copy = this.nextDueDate;
        // The flags are the normalized form of the constant 1, whatever the constructor's changed
        // or the incoming flags were.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.AuthorizationTag(copy, it, flags);
        return Unit.INSTANCE;
    }
}
