/*
 * Binds the autopay date selection page. bind looks up two warning cards with their texts, a
 * calendar and a confirm button by id, using the imported R class rather than PaymentViewIds. It
 * stores them under differently named fields, and a missing view ends the lookup with a
 * NullPointerException naming its id.
 */
package payment.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.eldarix.central.R;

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
   * The due-date warning card and text go into calendarCard and titleView. The end-of-month
   * warning card and text go into footerCard and footerText.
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

  /** Finds the page's views; the exception names the first one that is missing. */
  @NonNull
  public static SelectAutopayDateBinding bind(@NonNull final SelectAutopayDatePage page) {
    // Lookups run in this order and id always holds the one being tried. So the error names the
    // first absent view, e.g. confirmButton when the three before it exist.
    int id = R.id.dueDateWarning;
    final CardView dueDateWarning = ViewBindings.findChildViewById(page, id);
    if (dueDateWarning != null) {
      id = R.id.dueDateWarningText;
      final TextView dueDateWarningText = ViewBindings.findChildViewById(page, id);
      if (dueDateWarningText != null) {
        id = R.id.calendarView;
        // The type is inferred from the variable, so a view of another class throws
        // ClassCastException here instead.
        final CalendarView calendarView = ViewBindings.findChildViewById(page, id);
        if (calendarView != null) {
          id = R.id.confirmButton;
          final AppCompatButton confirmButton = ViewBindings.findChildViewById(page, id);
          if (confirmButton != null) {
            id = R.id.endOfMonthWarning;
            final CardView endOfMonthWarning = ViewBindings.findChildViewById(page, id);
            if (endOfMonthWarning != null) {
              id = R.id.endOfMonthWarningText;
              final TextView endOfMonthWarningText = ViewBindings.findChildViewById(page, id);
              if (endOfMonthWarningText != null) {
                return new SelectAutopayDateBinding(page, dueDateWarning, dueDateWarningText, calendarView,
                    confirmButton, endOfMonthWarning, endOfMonthWarningText);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(id)));
  }
}
