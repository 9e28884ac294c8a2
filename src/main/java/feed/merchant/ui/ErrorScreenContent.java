/*
 * Draws OfferImageKt.OfferImage with composer bits derived from the constant 1, ignoring the flags
 * value apart from requiring it to be a non-null Integer.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        OfferImageKt.OfferImage(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
