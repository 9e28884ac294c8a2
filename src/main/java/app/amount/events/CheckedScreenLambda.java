/*
 * Re-issues a LoanAmountPageKt.MileZaSummary call for one stored page state, passing the Composer
 * it receives and flags derived from the stored changed value.
 */
package app.amount.events;

import app.loanamount.LoanAmountPageV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that re-runs CheckedScreen with the captured state. The first invoke argument must be
 * an Composer.
 */
public final class CheckedScreenLambda implements Function2 {
    public final int changed;
    public final LoanAmountPageV2State state;

    public CheckedScreenLambda(LoanAmountPageV2State state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the stored flags are used, with bit 0 set before updateChangedFlags (a stored 2
        // becomes 3); the second invoke argument is ignored.
        LoanAmountPageKt.MileZaSummary(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
