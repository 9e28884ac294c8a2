package app.savings.binding;

import android.widget.LinearLayout;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPage;
import com.eldarix.ui.components.button.AffirmButton;

/**
 * Holds the submit button, content layout and nav bar. The page root is taken but not stored.
 */
public final class SavingsRecurringDepositDetailsBinding {
  public final AffirmButton submitButton;

  public final LinearLayout contentLayout;

  public final NavBar navBar;

  public SavingsRecurringDepositDetailsBinding(SavingsRecurringDepositDetailsPage rootView,
      AffirmButton submitButton, LinearLayout contentLayout,
      NavBar navBar) {
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.navBar = navBar;
  }
}
