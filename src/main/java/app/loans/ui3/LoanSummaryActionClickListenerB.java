package app.loans.ui3;

import android.view.View;

import com.eldarix.loans.implementation.LoanVcnAdapter;
import com.eldarix.loans.network.api.response.Loan;

/**
 * On LoanVcnAdapter the action click goes to onVcnClicked. LoanSummaryActionClickListener
 * sends its action click to onLoanVerificationClicked instead.
 */
public final class LoanSummaryActionClickListenerB implements View.OnClickListener {
    public final LoanVcnAdapter presenter;
    public final Loan.LoanSummary loanSummary;

    public LoanSummaryActionClickListenerB(LoanVcnAdapter loanVcnAdapter, Loan.LoanSummary loanSummary) {
        this.presenter = loanVcnAdapter;
        this.loanSummary = loanSummary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.getCallbacks().onVcnClicked(this.loanSummary);
    }
}
