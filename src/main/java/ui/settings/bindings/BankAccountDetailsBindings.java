package ui.settings.bindings;

import android.widget.TextView;

import com.eldarix.settings.BankAccountDetailsView;
import com.eldarix.ui.widget.InfoMessageTextView;

public final class BankAccountDetailsBindings {
  public final TextView titleText;
  public final InfoMessageTextView infoMessage;
  public final TextView accountNameText;
  public final TextView accountTypeText;
  /**
   * Three TextView parameters share a type: keep title, account name, account type in this order,
   * since a swap still compiles.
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

}
