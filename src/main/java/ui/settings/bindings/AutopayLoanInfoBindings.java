package ui.settings.bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldarix.settings.AutopayLoanInfoPage;
import com.eldarix.ui.widget.MessageTextView;

/**
 * Holds the views of an AutopayLoanInfoPage; nothing is checked, so a null argument is stored as
 * is.
 */
public final class AutopayLoanInfoBindings {
  public final LinearLayout headerRow;
  public final LinearLayout paymentRow;
  public final LinearLayout scheduleRow;
  public final LinearLayout footerRow;
  public final MessageTextView messageText;

  public final Button primaryButton;
  public final Button secondaryButton;
  public final TextView titleText;
  /**
   * Four LinearLayouts come in a row, so callers must keep header, payment, schedule, footer
   * order; the compiler cannot catch a swap.
   */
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

}
