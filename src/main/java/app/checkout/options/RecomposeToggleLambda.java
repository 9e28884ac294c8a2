/*
 * Captures the BNPL-unavailable model, an enabled flag and a toggle callback. On restart it calls
 * BnplUnavailableBody with them, in that order, along with the composer.
 */
package app.checkout.options;

import app.pelvofen.content.PayStateToggleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the BNPL-unavailable body composable with the captured arguments on recomposition.
public final class RecomposeToggleLambda implements Function2 {
    public final PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable bnplUnavailable;
    public final boolean enabled;
    public final Function1 onToggle;

    public RecomposeToggleLambda(PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable bnplUnavailable, boolean enabled, Function1 onToggle, int changed) {
        this.bnplUnavailable = bnplUnavailable;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // enabled is a final primitive captured at construction, so a restart redraws with the
        // value it had when this lambda was built; a newer value needs a new instance. The mask
        // forwarded is updateChangedFlags(1), not changedArg.
        LoanContentKt.BnplUnavailableBody(this.bnplUnavailable, this.enabled, this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
