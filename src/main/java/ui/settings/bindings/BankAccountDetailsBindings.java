/*
 * Maps the bank account details view's title, info message, account name and account type onto
 * final fields; bind casts the root, resolves each id with find, and passes the results in order
 * to the constructor.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.TextView;

import com.eldarix.settings.BankAccountDetailsView;
import com.eldarix.ui.widget.InfoMessageTextView;

public final class BankAccountDetailsBindings {
  public final TextView titleText;
  public final InfoMessageTextView infoMessage;
  public final TextView accountNameText;
  public final TextView accountTypeText;
  /**
   * Three of the four parameters are TextViews, so a positional mix-up compiles and binds the
   * wrong text.
   */
  public BankAccountDetailsBindings(
      BankAccountDetailsView rootView,
      TextView titleText,
      InfoMessageTextView infoMessage,
      TextView accountNameText,
      TextView accountTypeText) {
    this.titleText = titleText;
    this.infoMessage = infoMessage;
    this.accountNameText = accountNameText;
    this.accountTypeText = accountTypeText;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static BankAccountDetailsBindings bind(View rootView) {
    return new BankAccountDetailsBindings(
        (BankAccountDetailsView) rootView,
        find(rootView, R.id.titleText),
        find(rootView, R.id.infoMessage),
        find(rootView, R.id.accountNameText),
        find(rootView, R.id.accountTypeText));
  }

  /**
   * Each call throws on the first missing id, so bind stops at that lookup and later ids are never
   * checked.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
