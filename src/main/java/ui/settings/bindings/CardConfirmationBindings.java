/*
 * Binds the card confirmation page's message, nav bar, title, expiration and ZIP fields and two
 * buttons to final fields; bind casts the root, looks each id up with find, and the constructor
 * stores the results.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.CardConfirmationPage;
import com.eldarix.ui.widget.MessageTextView;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.ZipCodeFormattedEditText;

public final class CardConfirmationBindings {
  public final MessageTextView messageText;
  public final NavBar navBar;

  public final TextView titleText;
  public final ExpectedLengthValidatedEditText expirationField;
  public final ZipCodeFormattedEditText zipCodeField;
  public final AppCompatButton continueButton;
  public final Button cancelButton;
  /**
   * The two input fields have distinct types, so swapping their find calls in bind still compiles
   * but throws ClassCastException at runtime.
   */
  public CardConfirmationBindings(
      CardConfirmationPage rootView,
      MessageTextView messageText,
      NavBar navBar,
      TextView titleText,
      ExpectedLengthValidatedEditText expirationField,
      ZipCodeFormattedEditText zipCodeField,
      AppCompatButton continueButton,
      Button cancelButton) {
    this.messageText = messageText;
    this.navBar = navBar;
    this.titleText = titleText;
    this.expirationField = expirationField;
    this.zipCodeField = zipCodeField;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static CardConfirmationBindings bind(View rootView) {
    // Root cast first, then lookups from messageText to cancelButton; the first absent id in this
    // order is the one reported.
    return new CardConfirmationBindings(
        (CardConfirmationPage) rootView,
        find(rootView, R.id.messageText),
        find(rootView, R.id.navBar),
        find(rootView, R.id.titleText),
        find(rootView, R.id.expirationField),
        find(rootView, R.id.zipCodeField),
        find(rootView, R.id.continueButton),
        find(rootView, R.id.cancelButton));
  }

  /**
   * Returning T unchecked lets one helper serve every field type; the real type check is inserted
   * where bind consumes the result.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Only a null lookup reaches here; getResourceName supplies the readable id name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
