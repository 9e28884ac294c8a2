/*
 * Binds the recurring-deposit details page by looking up three required children, and on failure
 * throws naming the first one missing. The view under cancelButton is stored as submitButton and
 * the one under tableContainer as contentLayout.
 */
package app.savings.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.eldarix.central.R;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPage;
import com.eldarix.ui.components.button.AffirmButton;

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

  /**
   * Finds the nav bar, the rows container and the cancel button below the page, in that order.
   */
  public static SavingsRecurringDepositDetailsBinding bind(View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // was missing.
    int id;
    // Each break jumps out of this block to the throw below; the return inside runs only when all
    // three lookups succeed. Example: the nav bar is found but tableContainer is not, so the block
    // is left with id equal to R.id.tableContainer.
    missingId: {
      id = R.id.nav_bar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      id = R.id.tableContainer;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      AffirmButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      return new SavingsRecurringDepositDetailsBinding((SavingsRecurringDepositDetailsPage) rootView, submitButton, contentLayout, navBar);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
