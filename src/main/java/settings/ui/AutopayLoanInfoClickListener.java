package settings.ui;

import android.view.View;

import com.eldarix.settings.AutopayLoanInfoPage;

/**
 * Leaves the autopay loan info page when tapped.
 */
public final class AutopayLoanInfoClickListener implements View.OnClickListener {
    public final AutopayLoanInfoPage page;

    public AutopayLoanInfoClickListener(AutopayLoanInfoPage autopayLoanInfoPage) {
        this.page = autopayLoanInfoPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AutopayLoanInfoPage page = this.page;
        // Navigates to the origin page stored on this page's path, read at click time.
        page.instrumentRemovalPresenter.navigate(page.path.originPage, false);
    }
}
