/*
 * Redraws a loan row by passing the captured LoanV2, enabled flag and modifier to
 * LoanRowKt.loanRow each time it is invoked with a Composer.
 */
package app.loans.ui2;

import com.eldarix.loans.network.LoanV2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanEnabledContent implements Function2 {
    public final LoanV2 $loan;
    public final boolean $enabled;
    public final Modifier $modifier;

    /**
     * changed is accepted but not kept, so it cannot affect later draws.
     */
    public LoanEnabledContent(LoanV2 loan, boolean enabled, Modifier modifier, int changed) {
        this.$loan = loan;
        this.$enabled = enabled;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Both changedArg and the original mask are ignored; the flags always start from 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoanRowKt.loanRow(this.$loan, this.$enabled, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
