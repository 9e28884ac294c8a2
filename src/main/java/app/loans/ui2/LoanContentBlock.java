/*
 * Re-invokes LoanRowComponents.INSTANCE.LoanRow with the captured Loan, enabled flag, modifier and
 * default mask, so the row can be redrawn from only a Composer.
 */
package app.loans.ui2;

import com.eldarix.loans.network.Loan;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanContentBlock implements Function2 {
    public final Loan $loan;
    public final boolean $enabled;
    public final Modifier $modifier;
    /**
     * Default mask, passed before the Composer. The changed flags come after it.
     */
    public final int $$default;
    public final int $$changed;

    public LoanContentBlock(Loan loan, boolean enabled, Modifier modifier, int defaults, int changed) {
        this.$loan = loan;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$default = defaults;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored. LoanRow receives the stored mask with bit 0 set, after
        // updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LoanRowComponents.INSTANCE.LoanRow(this.$loan, this.$enabled, this.$modifier, this.$$default, composer, flags);
        return Unit.INSTANCE;
    }
}
