/*
 * Captures no state, so every instance behaves the same. The first invoke argument must be a
 * Composer, or the cast throws ClassCastException, and each call returns Unit.INSTANCE.
 */
package app.savings.activities;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls PlaceholderIllustration with the Composer from composerArg and the fixed value RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ComposeLambdaEight implements Function2 {
    public ComposeLambdaEight() {

    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        SavingsActivityComposablesKt.PlaceholderIllustration((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
