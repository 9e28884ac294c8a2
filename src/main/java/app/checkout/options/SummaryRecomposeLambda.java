/*
 * Holds the overdue state for the loan tab and calls OverdueBody with it each time Compose
 * restarts this scope.
 */
package app.checkout.options;

import app.pelvofen.content.PayStateToggleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the overdue body composable with the captured state on recomposition.
public final class SummaryRecomposeLambda implements Function2 {
    public final PayStateToggleModel.PayTab.MibeRaTab.Overdue overdue;

    public SummaryRecomposeLambda(PayStateToggleModel.PayTab.MibeRaTab.Overdue overdue, int changed) {
        this.overdue = overdue;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is only unboxed. OverdueBody always gets updateChangedFlags(1), so the
        // restart does not pass on the caller's change flags.
        LoanContentKt.OverdueBody(this.overdue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
