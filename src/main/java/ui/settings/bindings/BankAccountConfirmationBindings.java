/*
 * Gathers the bank account confirmation page's title, account number field, buttons, message and
 * two extra texts: bind casts the root, fetches each id with find, and the constructor only
 * assigns fields.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.settings.BankAccountConfirmationPage;
import com.eldarix.ui.widget.MessageTextView;
import com.eldarix.validator.NonEmptyValidatedEditText;

public final class BankAccountConfirmationBindings {
  public final MessageTextView messageText;

  public final TextView titleText;
  public final NonEmptyValidatedEditText accountNumberField;
  public final AppCompatButton continueButton;
  public final Button cancelButton;
  public final TextView subtitleText;
  public final TextView footnoteText;
  /**
   * Parameter order differs from field order, with messageText fourth here though declared first;
   * titleText, subtitleText and footnoteText share the TextView type, so swapping any two compiles
   * silently.
   */
  public BankAccountConfirmationBindings(
      BankAccountConfirmationPage rootView,
      TextView titleText,
      NonEmptyValidatedEditText accountNumberField,
      AppCompatButton continueButton,
      MessageTextView messageText,
      Button cancelButton,
      TextView subtitleText,
      TextView footnoteText) {
    this.titleText = titleText;
    this.accountNumberField = accountNumberField;
    this.continueButton = continueButton;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.subtitleText = subtitleText;
    this.footnoteText = footnoteText;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static BankAccountConfirmationBindings bind(View rootView) {
    // The lookups run in argument order, so with both absent, titleText is reported rather than
    // footnoteText.
    return new BankAccountConfirmationBindings(
        (BankAccountConfirmationPage) rootView,
        find(rootView, R.id.titleText),
        find(rootView, R.id.accountNumberField),
        find(rootView, R.id.continueButton),
        find(rootView, R.id.messageText),
        find(rootView, R.id.cancelButton),
        find(rootView, R.id.subtitleText),
        find(rootView, R.id.footnoteText));
  }

  /**
   * The unchecked cast defers type checking to the call site: a view under accountNumberField that
   * is not a NonEmptyValidatedEditText throws ClassCastException in bind.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The error names the resource, not the raw int id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
