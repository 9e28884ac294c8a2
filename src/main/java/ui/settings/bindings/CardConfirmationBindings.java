package ui.settings.bindings;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.CardConfirmationPage;
import com.eldarix.ui.widget.MessageTextView;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.ZipCodeFormattedEditText;

/**
 * Views of a CardConfirmationPage; each argument is stored as given, including null.
 */
public final class CardConfirmationBindings {
  public final MessageTextView messageText;
  public final NavBar navBar;

  public final TextView titleText;
  public final ExpectedLengthValidatedEditText expirationField;
  public final ZipCodeFormattedEditText zipCodeField;
  public final AppCompatButton continueButton;
  public final Button cancelButton;
  /**
   * Because AppCompatButton extends Button, a continue button can be passed as cancelButton
   * without a compile error, so keep the order.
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

}
