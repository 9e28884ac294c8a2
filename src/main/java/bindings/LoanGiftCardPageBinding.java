package bindings;

import android.widget.TextView;

import com.eldarix.loans.implementation.details.LoanGiftCardPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.CountDownTimerView;
import com.eldarix.ui.widget.LoanBarcodeView;

/**
 * View references for a LoanGiftCardPage: title, subtitle, barcode, nav bar and countdown timer.
 */
public final class LoanGiftCardPageBinding {
	public final LoanBarcodeView barcodeView;
	public final CountDownTimerView countdownTimer;
	public final NavBar navBar;
	public final TextView subtitleText;
	public final TextView titleText;

	/**
	 * Two TextView parameters come first, so swapping title and subtitle still compiles.
	 */
	public LoanGiftCardPageBinding(LoanGiftCardPage loanGiftCardPage, TextView titleText, TextView subtitleText, LoanBarcodeView loanBarcodeView, NavBar navBar, CountDownTimerView countDownTimerView) {
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.barcodeView = loanBarcodeView;
		this.navBar = navBar;
		this.countdownTimer = countDownTimerView;
	}
}
