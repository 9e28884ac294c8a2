package app.savings.activities;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls PlaceholderIllustration with the Composer from p1 and the fixed value RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ComposeLambdaEight implements Function2 {
    public ComposeLambdaEight() {

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SavingsActivityComposablesKt.PlaceholderIllustration((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
