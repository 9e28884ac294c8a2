/*
 * A Function0 that, when invoked, returns a new LoansAdapter bound to the held
 * LoansVerificationPage. Each invocation creates a separate adapter, built only at call time
 * rather than at construction.
 */
package app.loans.ui3;

import com.eldarix.loans.implementation.LoansAdapter;
import com.eldarix.loans.implementation.LoansVerificationPage;

import kotlin.jvm.functions.Function0;

public final class VerificationPresenterFactory implements Function0 {
    public final LoansVerificationPage page;

    public VerificationPresenterFactory(LoansVerificationPage loansVerificationPage) {
        this.page = loansVerificationPage;
    }

    @Override
    public final Object invoke() {
        int position = LoansVerificationPage.DEFAULT_POSITION;
        return new LoansAdapter(this.page);
    }
}
