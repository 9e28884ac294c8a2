/*
 * Holds the title text, barcode view and loading layout of an MciLoanMakeReturnPage.
 */
package bindings;

import android.widget.TextView;

import com.eldarix.loans.implementation.details.MciLoanMakeReturnPage;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.ui.widget.LoanBarcodeView;

public final class MciLoanMakeReturnPageBinding {
	public final LoanBarcodeView barcodeView;
	public final LoadingLayout loadingLayout;
	public final TextView titleText;

	/**
	 * The only TextView argument becomes titleText. The others follow in title, barcode, loading
	 * order.
	 */
	public MciLoanMakeReturnPageBinding(MciLoanMakeReturnPage mciLoanMakeReturnPage, TextView textView, LoanBarcodeView loanBarcodeView, LoadingLayout loadingLayout) {
		this.titleText = textView;
		this.barcodeView = loanBarcodeView;
		this.loadingLayout = loadingLayout;
	}
}
