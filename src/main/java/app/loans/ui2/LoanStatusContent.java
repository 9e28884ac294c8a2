/*
 * Redraws the subtitle for a captured Loan by calling LoanRowComponents.INSTANCE.LoanSubtitle with
 * the stored variant.
 */
package app.loans.ui2;

import com.eldarix.loans.network.Loan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanStatusContent implements Function2 {
    public final Loan $loan;
    /**
     * Passed unchanged to LoanSubtitle as its second argument.
     */
    public final int $variant;

    /**
     * The changed argument is not stored.
     */
    public LoanStatusContent(Loan loan, int variant, int changed) {
        this.$loan = loan;
        this.$variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags derive from the constant 1 only, and changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoanRowComponents.INSTANCE.LoanSubtitle(this.$loan, this.$variant, composer, flags);
        return Unit.INSTANCE;
    }
}
