/*
 * Holder for the deposit summary block's views; the deposit-or-withdraw binding keeps an instance
 * in its summary field. The LinearLayout root is taken by the constructor but not kept, so only
 * the seven child views can be reached.
 */
package app.savings.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class SavingsDepositSummaryBinding {
  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout footerLayout;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public SavingsDepositSummaryBinding(LinearLayout rootView,
      LinearLayout headerLayout, TextView titleText, TextView subtitleText,
      LinearLayout footerLayout, TextView amountText, TextView dateText,
      TextView statusText) {
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
