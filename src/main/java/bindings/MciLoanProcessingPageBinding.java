/*
 * Holds the Group, Button and NavBar of an MciLoanProcessingPage.
 */
package bindings;

import android.widget.Button;

import androidx.constraintlayout.widget.Group;

import com.eldarix.loans.implementation.details.MciLoanProcessingPage;
import com.eldarix.navigation.ui.widget.NavBar;

public final class MciLoanProcessingPageBinding {
	public final Button button;
	public final Group group;
	public final NavBar navBar;

	/**
	 * The arguments come in group, button, nav bar order.
	 */
	public MciLoanProcessingPageBinding(MciLoanProcessingPage mciLoanProcessingPage, Group group, Button button, NavBar navBar) {
		this.group = group;
		this.button = button;
		this.navBar = navBar;
	}
}
