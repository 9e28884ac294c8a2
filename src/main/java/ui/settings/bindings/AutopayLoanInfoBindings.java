/*
 * Collects the autopay loan info page's four rows, message view, two buttons and title into final
 * fields: bind casts the root, resolves each id through find, and the constructor just stores the
 * results.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldarix.settings.AutopayLoanInfoPage;
import com.eldarix.ui.widget.MessageTextView;

public final class AutopayLoanInfoBindings {
  public final LinearLayout headerRow;
  public final LinearLayout paymentRow;
  public final LinearLayout scheduleRow;
  public final LinearLayout footerRow;
  public final MessageTextView messageText;

  public final Button primaryButton;
  public final Button secondaryButton;
  public final TextView titleText;
  public AutopayLoanInfoBindings(
      AutopayLoanInfoPage rootView,
      LinearLayout headerRow,
      LinearLayout paymentRow,
      LinearLayout scheduleRow,
      LinearLayout footerRow,
      MessageTextView messageText,
      Button primaryButton,
      Button secondaryButton,
      TextView titleText) {
    this.headerRow = headerRow;
    this.paymentRow = paymentRow;
    this.scheduleRow = scheduleRow;
    this.footerRow = footerRow;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static AutopayLoanInfoBindings bind(View rootView) {
    // Arguments are evaluated left to right, so the root cast runs first and, with several ids
    // absent, headerRow is reported before any later one.
    return new AutopayLoanInfoBindings(
        (AutopayLoanInfoPage) rootView,
        find(rootView, R.id.headerRow),
        find(rootView, R.id.paymentRow),
        find(rootView, R.id.scheduleRow),
        find(rootView, R.id.footerRow),
        find(rootView, R.id.messageText),
        find(rootView, R.id.primaryButton),
        find(rootView, R.id.secondaryButton),
        find(rootView, R.id.titleText));
  }

  /**
   * T is inferred from the constructor parameter at each call site, so the cast below checks
   * nothing by itself; a view of the wrong type fails with ClassCastException in bind.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Reached only for a null lookup; the message names the id by its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
