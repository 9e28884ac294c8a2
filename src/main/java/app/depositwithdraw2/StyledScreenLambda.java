/*
 * Defers a call to DepositConfirmationSheetKt.showDepositConfirmation with a captured text, item
 * list, SavingsFlowType, dp size and callback, so Compose can run it with a given Composer. invoke
 * passes all five values in constructor order, followed by the composer and the stored flags with
 * bit 0 set.
 */
package app.depositwithdraw2;

import app.savings.depositwithdraw.SavingsFlowType;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledScreenLambda implements Function2 {

    public final String text;

    public final ImmutableList items;

    public final SavingsFlowType flowType;

    public final float dp;

    /**
     * Handed on untouched; this class never calls it itself.
     */
    public final Function0 callback;

    public final int changed;

    public StyledScreenLambda(String text, ImmutableList items, SavingsFlowType savingsFlowType, float dp, Function0 function0, int changed) {
        this.text = text;
        this.items = items;
        this.flowType = savingsFlowType;
        this.dp = dp;
        this.callback = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unlike the sibling lambdas, the second argument is unboxed with intValue instead of
        // getClass. In both cases a null or non-Integer value throws, and the number itself is
        // discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DepositConfirmationSheetKt.showDepositConfirmation(this.text, this.items, this.flowType, this.dp, this.callback, composer, a);
        return Unit.INSTANCE;
    }
}
