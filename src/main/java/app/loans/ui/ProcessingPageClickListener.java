/*
 * Click listener that opens the make-return page on any click, using MciLoanProcessingPage's
 * static openMakeReturnPage helper with the held page; the clicked view is ignored.
 */
package app.loans.ui;

import android.view.View;

import com.eldarix.loans.implementation.details.MciLoanProcessingPage;

public final class ProcessingPageClickListener implements View.OnClickListener {
    public final MciLoanProcessingPage page;

    public ProcessingPageClickListener(MciLoanProcessingPage mciLoanProcessingPage) {
        this.page = mciLoanProcessingPage;
    }

    @Override
    public final void onClick(View view) {
        MciLoanProcessingPage.openMakeReturnPage(this.page);
    }
}
