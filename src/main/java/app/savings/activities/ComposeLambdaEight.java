package app.savings.activities;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;

/**
 * Calls PlaceholderIllustration with the Composer from p1 and the fixed value J0_2.a(1).
 */
public final class ComposeLambdaEight implements Function2 {
    public ComposeLambdaEight() {

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SavingsActivityComposablesKt.PlaceholderIllustration((Composer) p1, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
