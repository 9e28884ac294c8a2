package payment.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.eldarix.payment.implementation.date.SelectAutopayDatePage;
import com.eldarix.ui.widget.CalendarView;

/** SelectAutopayDateBinding class. */
public final class SelectAutopayDateBinding {

  @NonNull

  public final CardView calendarCard;

  @NonNull public final TextView titleView;

  @NonNull public final CalendarView calendarView;

  @NonNull public final AppCompatButton confirmButton;

  @NonNull
  public final CardView footerCard;

  @NonNull public final TextView footerText;

  /**
   * calendarCard and footerCard share a type, as do titleView and footerText, so positional swaps
   * compile unnoticed.
   */
  public SelectAutopayDateBinding(
      @NonNull final SelectAutopayDatePage selectAutopayDate,
      @NonNull final CardView calendarCard,
      @NonNull final TextView titleView,
      @NonNull final CalendarView calendarView,
      @NonNull final AppCompatButton confirmButton,
      @NonNull final CardView footerCard,
      @NonNull final TextView footerText) {
    this.calendarCard = calendarCard;
    this.titleView = titleView;
    this.calendarView = calendarView;
    this.confirmButton = confirmButton;
    this.footerCard = footerCard;
    this.footerText = footerText;
  }

}
