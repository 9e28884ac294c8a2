/*
 * Captures nothing, so all instances act alike. The first invoke argument must be a Composer, or
 * the cast throws ClassCastException, and each call returns Unit.INSTANCE.
 */
package app.savings.activities;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls EmptyStateIllustration with the Composer from composerArg and the fixed value RecomposeScopeImplKt.updateChangedFlags(7).
 */
public final class ComposeLambdaSeven implements Function2 {
    public ComposeLambdaSeven() {

    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        SavingsActivityComposablesKt.EmptyStateIllustration((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
