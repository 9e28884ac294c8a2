/*
 * Wraps a ToggleBannerAmountBodyData so Compose can redraw AmountBody with it after invalidation.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the amount body composable with the captured data on recomposition.
public final class NavigatorRecomposeLambda implements Function2 {
    public final ToggleBannerAmountBodyData bodyData;

    public NavigatorRecomposeLambda(ToggleBannerAmountBodyData bodyData, int changed) {
        this.bodyData = bodyData;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The forwarded changed mask is always updateChangedFlags(1). changedArg is unboxed and
        // then ignored, so the caller's flags never reach AmountBody.
        LoanContentKt.AmountBody(this.bodyData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
