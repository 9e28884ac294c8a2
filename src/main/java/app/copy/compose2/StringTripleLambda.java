/*
 * Compose restart block for the loan-at-merchant line. It captures the loan terms, the pay-in-day
 * text and the merchant name, and re-renders them via LoanDetailsViews.showLoanAtMerchant on every
 * invocation.
 */
package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StringTripleLambda implements Function2 {
    public final String $loanTerms;
    public final String $payInDay;
    public final String $merchantName;

    public StringTripleLambda(String loanTerms, String payInDay, String merchantName, int changed) {
        this.$loanTerms = loanTerms;
        this.$payInDay = payInDay;
        this.$merchantName = merchantName;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // The untyped arguments must be a Composer and an Integer.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The three strings go in the order showLoanAtMerchant expects: terms, pay day, merchant.
        // They are followed by the constant mask updateChangedFlags(1).
        LoanDetailsViews.showLoanAtMerchant(this.$loanTerms, this.$payInDay, this.$merchantName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
