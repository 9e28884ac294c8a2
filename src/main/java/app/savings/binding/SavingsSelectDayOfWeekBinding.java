package app.savings.binding;

import android.widget.NumberPicker;

import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPage;
import com.eldarix.ui.components.button.AffirmButton;

/**
 * The day of the week comes from a NumberPicker, not a calendar. submitButton confirms it.
 */
public final class SavingsSelectDayOfWeekBinding {
  public final AffirmButton submitButton;

  public final NumberPicker dayPicker;

  public SavingsSelectDayOfWeekBinding(SavingsSelectDayOfWeekPage rootView,
      AffirmButton submitButton, NumberPicker dayPicker) {
    this.submitButton = submitButton;
    this.dayPicker = dayPicker;
  }
}
