/*
 * Stores one active purchase. When Compose restarts the scope, it calls ActiveLoanSection with
 * that purchase and the given composer.
 */
package app.checkout.options;

import app.pelvofen.content.PayStateToggleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the active loan section composable with the captured purchase on recomposition.
public final class DetailsRecomposeLambda implements Function2 {
    public final PayStateToggleModel.PayTab.MibeRaTab.ActivePurchase activePurchase;

    public DetailsRecomposeLambda(PayStateToggleModel.PayTab.MibeRaTab.ActivePurchase activePurchase, int changed) {
        this.activePurchase = activePurchase;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is read only to unbox it. The mask forwarded is always updateChangedFlags(1),
        // whatever the caller passed.
        LoanContentKt.ActiveLoanSection(this.activePurchase, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
