/*
 * Holder for the day-of-month page's calendar and submit button, set once in the constructor; the
 * page root is accepted but not stored, and there is no bind method.
 */
package app.savings.binding;

import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPage;
import com.eldarix.ui.components.button.AffirmButton;
import com.eldarix.ui.widget.CalendarView;

public final class SavingsSelectDayOfMonthBinding {
  public final CalendarView calendar;

  public final AffirmButton submitButton;

  public SavingsSelectDayOfMonthBinding(SavingsSelectDayOfMonthPage rootView,
      CalendarView calendar, AffirmButton submitButton) {
    this.calendar = calendar;
    this.submitButton = submitButton;
  }
}
