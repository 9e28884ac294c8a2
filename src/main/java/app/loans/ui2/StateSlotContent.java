/*
 * Redraws a loan list through LoanListKt.LoanList with the captured list, content slot, modifier
 * and default mask.
 */
package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateSlotContent implements Function2 {
    public final ImmutableList $loans;
    public final Function2 $content;
    public final Modifier $modifier;
    /**
     * Default mask, placed before the Composer in the LoanList call.
     */
    public final int $$default;
    /**
     * Changed mask from the original call. Unlike the default mask, it is altered before reuse.
     */
    public final int $$changed;

    public StateSlotContent(ImmutableList loans, Function2 content, Modifier modifier, int defaults, int changed) {
        this.$loans = loans;
        this.$content = content;
        this.$modifier = modifier;
        this.$$default = defaults;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: a stored mask of 6 becomes 7 before updateChangedFlags; changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LoanListKt.LoanList(this.$loans, this.$content, this.$modifier, this.$$default, composer, flags);
        return Unit.INSTANCE;
    }
}
