/*
 * Redraws the active loans list by passing the captured immutable list, content slot and modifier,
 * with a Composer, to ActiveLoansListKt.ActiveLoansList.
 */
package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContentSlot implements Function2 {
    public final ImmutableList $loans;
    public final Function2 $content;
    public final Modifier $modifier;
    /**
     * Original changed mask, reused with bit 0 set on every redraw.
     */
    public final int $$changed;

    public StateContentSlot(ImmutableList loans, Function2 content, Modifier modifier, int changed) {
        this.$loans = loans;
        this.$content = content;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changedArg given by the caller is not consulted. For example, a stored 2 becomes 3
        // before adjustment.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ActiveLoansListKt.ActiveLoansList(this.$loans, this.$content, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
