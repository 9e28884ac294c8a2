/*
 * Binds the day-of-week page from a root that is already typed, so no cast is needed, and searches
 * it with findViewById. id is set again before each lookup, so the throw names whichever view was
 * missing first.
 */
package app.savings.binding;

import android.widget.NumberPicker;

import app.savings.IdResources;
import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPage;
import com.eldarix.ui.components.button.AffirmButton;

public final class SavingsSelectDayOfWeekBinding {
  public final AffirmButton submitButton;

  public final NumberPicker dayPicker;

  public SavingsSelectDayOfWeekBinding(SavingsSelectDayOfWeekPage rootView,
      AffirmButton submitButton, NumberPicker dayPicker) {
    this.submitButton = submitButton;
    this.dayPicker = dayPicker;
  }

  /** Finds the page's confirm button and day picker; a missing one throws, naming its id. */
  public static SavingsSelectDayOfWeekBinding bind(SavingsSelectDayOfWeekPage rootView) {
    int id = IdResources.selectDayOfWeekConfirm;
    AffirmButton submitButton = rootView.findViewById(id);
    // The picker is looked up only once the button has been found; if both are missing, the error
    // names the confirm button's id.
    if (submitButton != null) {
      id = IdResources.selectDayOfWeekPicker;
      NumberPicker dayPicker = rootView.findViewById(id);
      if (dayPicker != null) {
        return new SavingsSelectDayOfWeekBinding(rootView, submitButton, dayPicker);
      }
    }
    // Reached when either lookup returns null; getResourceName gives the readable name of the id
    // left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
