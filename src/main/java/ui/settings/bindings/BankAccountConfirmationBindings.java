package ui.settings.bindings;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.settings.BankAccountConfirmationPage;
import com.eldarix.ui.widget.MessageTextView;
import com.eldarix.validator.NonEmptyValidatedEditText;

/**
 * View holder for a BankAccountConfirmationPage; no argument is checked, so nulls are stored
 * unchanged.
 */
public final class BankAccountConfirmationBindings {
  public final MessageTextView messageText;

  public final TextView titleText;
  public final NonEmptyValidatedEditText accountNumberField;
  public final AppCompatButton continueButton;
  public final Button cancelButton;
  public final TextView subtitleText;
  public final TextView footnoteText;
  /**
   * Title, subtitle and footnote are all TextViews, so swapping them compiles; messageText comes
   * fourth here though it is declared first.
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

}
