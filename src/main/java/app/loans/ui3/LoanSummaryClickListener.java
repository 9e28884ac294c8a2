/*
 * A click listener that stores one LoansAdapter and one loan summary from construction; on each
 * click it fetches the adapter's current callbacks and calls onLoanClicked with that summary,
 * ignoring the clicked view.
 */
package app.loans.ui3;

import android.view.View;

import com.eldarix.loans.implementation.LoansAdapter;
import com.eldarix.loans.network.api.response.Loan;

public final class LoanSummaryClickListener implements View.OnClickListener {
    public final LoansAdapter presenter;
    public final Loan.LoanSummary loanSummary;

    public LoanSummaryClickListener(LoansAdapter loansAdapter, Loan.LoanSummary loanSummary) {
        this.presenter = loansAdapter;
        this.loanSummary = loanSummary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.getCallbacks().onLoanClicked(this.loanSummary);
    }
}
