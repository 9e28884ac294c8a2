/*
 * Re-runs the cash-withdrawal limits dialog composable, PelreNoDialogKt.PelreNoDialog, with
 * arguments fixed at construction; each invoke takes the Composer from its first argument and
 * returns Unit.
 */
package app.pelreno.ui;

import com.eldarix.savings.v2.network.atm.CashWithdrawalLimits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the arguments of PelreNoDialogKt.showCashWithdrawalLimits so Compose can run it again
 * later with the same visibility, limits and dismiss callback.
 */
public final class AtmLimitsContentLambda implements Function2 {
    /**
     * Never reassigned after construction, so every rerun shows the dialog with the same
     * visibility flag and limits.
     */
    public final boolean visible;
    public final CashWithdrawalLimits limits;
    public final Function0 onDismiss;

    public AtmLimitsContentLambda(boolean visible, CashWithdrawalLimits cashWithdrawalLimits, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.limits = cashWithdrawalLimits;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in the order they were captured: visibility, limits, then the dismiss
        // callback.
        PelreNoDialogKt.PelreNoDialog(this.visible, this.limits, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
