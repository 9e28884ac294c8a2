/*
 * Compose restart block that redraws one copy block. It keeps the AffirmCopy and, when invoked
 * with a composer, hands both to LoanDetailsScreen.renderCopyBlock.
 */
package app.copy.compose2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AffirmCopyBodyLambda implements Function2 {
    public final AffirmCopy $copy;

    public AffirmCopyBodyLambda(int changed, AffirmCopy affirmCopy) {
        this.$copy = affirmCopy;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // The arguments must be a Composer and an Integer, otherwise the casts throw.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed mask passed on is always updateChangedFlags(1).
        LoanDetailsScreen.renderCopyBlock(this.$copy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
