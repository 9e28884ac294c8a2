/*
 * Keeps a CtaButtonModel and feeds it back to renderRedDotButton whenever Compose restarts the
 * scope.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the red dot button composable with the captured model on recomposition.
public final class RecomposeStateLambda implements Function2 {
    public final CtaBlock.CtaButtonModel buttonModel;

    public RecomposeStateLambda(CtaBlock.CtaButtonModel buttonModel, int changed) {
        this.buttonModel = buttonModel;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The mask comes from the constant 1 through updateChangedFlags, not from changedArg, so
        // every restart forwards the same flags.
        PageComposablesKt.renderRedDotButton(this.buttonModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
