/*
 * Same shape as LoanSummaryClickListener but bound to a LoanVcnAdapter: each click fetches that
 * adapter's callbacks at click time and calls onLoanClicked with the stored summary, ignoring the
 * view.
 */
package app.loans.ui3;

import android.view.View;

import com.eldarix.loans.implementation.LoanVcnAdapter;
import com.eldarix.loans.network.api.response.Loan;

public final class LoanSummaryClickListenerB implements View.OnClickListener {
    public final LoanVcnAdapter presenter;
    public final Loan.LoanSummary loanSummary;

    public LoanSummaryClickListenerB(LoanVcnAdapter loanVcnAdapter, Loan.LoanSummary loanSummary) {
        this.presenter = loanVcnAdapter;
        this.loanSummary = loanSummary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.getCallbacks().onLoanClicked(this.loanSummary);
    }
}
