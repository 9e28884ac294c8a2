package settings.ui;

import android.view.View;

import com.eldarix.settings.AutopayLoanInfoPage;

/**
 * Goes on with removing the page's instrument when tapped: logs the submitted removal and offers
 * the removal dialog.
 */
public final class AutopayLoanInfoClickListener implements View.OnClickListener {
    public final AutopayLoanInfoPage page;

    public AutopayLoanInfoClickListener(AutopayLoanInfoPage autopayLoanInfoPage) {
        this.page = autopayLoanInfoPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AutopayLoanInfoPage page = this.page;
        // The instrument is read from this page's path at click time; its autopay info is already known.
        page.getInstrumentRemovalPresenter().onRemoveAccountClicked(page.getPath().getInstrument(), false);
    }
}
