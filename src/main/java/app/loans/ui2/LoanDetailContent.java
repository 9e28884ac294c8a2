/*
 * Redraws the subtitle for a captured LoanV2 by calling LoanRowKt.loanSubtitle with the Composer
 * it is given.
 */
package app.loans.ui2;

import com.eldarix.loans.network.LoanV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanDetailContent implements Function2 {
    public final LoanV2 $loan;

    /**
     * The changed argument is dropped; only the loan is kept.
     */
    public LoanDetailContent(LoanV2 loan, int changed) {
        this.$loan = loan;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are computed from 1 alone, and changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoanRowKt.loanSubtitle(this.$loan, composer, flags);
        return Unit.INSTANCE;
    }
}
