/*
 * Callback taking a composer and a changed value that renders the promo slot from a captured
 * content lambda and promo-enabled flag.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagContentLambda implements Function2 {
    public final Function3 content;
    public final boolean promoEnabled;

    public FlagContentLambda(Function3 content, boolean promoEnabled, int flags) {
        this.content = content;
        this.promoEnabled = promoEnabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The value 1 is fixed and goes through updateChangedFlags. The changed argument handed in
        // by the composer is unboxed above and has no effect on this call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SavingsHomeScreenKt.PromoSlot(content, promoEnabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
