/*
 * Holds the NavBar of an MciLoanBarcodePage.
 */
package bindings;

import com.eldarix.loans.implementation.details.MciLoanBarcodePage;
import com.eldarix.navigation.ui.widget.NavBar;

public final class MciLoanBarcodePageBinding {
	public final NavBar navBar;

	public MciLoanBarcodePageBinding(MciLoanBarcodePage mciLoanBarcodePage, NavBar navBar) {
		this.navBar = navBar;
	}
}
