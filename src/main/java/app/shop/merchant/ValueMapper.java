/*
 * Produces a result chosen by kind from one stored object. Kind 0 runs an optional callback, kind
 * 1 wraps a String in new snapshot state, and any other kind reads a loan term's currency unit.
 */
package app.shop.merchant;

import com.eldarix.checkout.network.response.LoanTermsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueMapper implements Function0 {
    public final int kind;
    public final Object value;

    public ValueMapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The return value differs by kind: Unit for 0, the androidx.compose.runtime.SnapshotStateKt.f result for 1, and the loan
        // term's default currency unit otherwise.
        switch (this.kind) {
            case 0:
                // A null value is allowed for kind 0; in that case nothing runs and Unit is still
                // returned.
                Function0 function0 = (Function0) this.value;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Each call creates a fresh state holder with structural equality, so repeated
                // invokes do not share one holder.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((String) this.value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                LoanTermsResponse.LoanTerm loanTerm = (LoanTermsResponse.LoanTerm) this.value;
                return loanTerm.getCurrencyUnit();
        }
    }
}
