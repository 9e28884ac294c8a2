package app.loans.ui3;

import android.view.View;

import com.eldarix.loans.implementation.LoansAdapter;
import com.eldarix.loans.network.api.response.Loan;

/**
 * This listener uses the same adapter and summary, but the click goes to onLoanVerificationClicked instead of
 * onLoanClicked.
 */
public final class LoanSummaryActionClickListener implements View.OnClickListener {
    public final LoansAdapter presenter;
    public final Loan.LoanSummary loanSummary;

    public LoanSummaryActionClickListener(LoansAdapter loansAdapter, Loan.LoanSummary loanSummary) {
        this.presenter = loansAdapter;
        this.loanSummary = loanSummary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.getCallbacks().onLoanVerificationClicked(this.loanSummary);
    }
}
