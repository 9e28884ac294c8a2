/*
 * Binds a loan cell layout: bind looks up the children inside a labelled block that shares one int
 * id, breaks out on the first null, and otherwise builds the binding from the root and three
 * texts.
 */
package ui.settings.bindings;

import android.view.View;
import android.widget.TextView;

import app.resources7.IdResources;
import com.eldarix.settings.LoanCellView;

public final class LoanCellBindings {
  public final LoanCellView loanCellView;
  public final TextView merchantNameText;
  public final TextView paymentDateText;
  public final TextView viewLoanRedirectText;
  public LoanCellBindings(
      LoanCellView rootView,
      TextView merchantNameText,
      TextView paymentDateText,
      TextView viewLoanRedirectText) {
    this.loanCellView = rootView;
    this.merchantNameText = merchantNameText;
    this.paymentDateText = paymentDateText;
    this.viewLoanRedirectText = viewLoanRedirectText;
  }

  /**
   * The root is cast only at the end, so a root that is not a LoanCellView throws
   * ClassCastException only after all four ids resolve, and a missing id is reported first.
   */
  public static LoanCellBindings bind(View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // divider is checked first, so its absence is reported ahead of the three texts.
      id = IdResources.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = IdResources.merchantName;
      TextView merchantNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }
      id = IdResources.paymentDate;
      TextView paymentDateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentDateText == null) {
        break missingId;
      }
      id = IdResources.viewLoanRedirect;
      TextView viewLoanRedirectText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLoanRedirectText == null) {
        break missingId;
      }
      return new LoanCellBindings((LoanCellView) rootView,
          merchantNameText,
          paymentDateText,
          viewLoanRedirectText);
    }
    // Reached only via a break, with id holding the failed lookup, e.g. IdResources.paymentDate
    // when merchantName resolved but paymentDate did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
