/*
 * Binds the recurring-frequency page from a typed root using findViewById. The confirm button is
 * looked up first, then the picker, and id tracks the current lookup so a failure reports the
 * right view.
 */
package app.savings.binding;

import android.widget.NumberPicker;

import app.savings.IdResources;
import com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPage;
import com.eldarix.ui.components.button.AffirmButton;

public final class SavingsSelectFrequencyBinding {
  public final AffirmButton submitButton;

  public final NumberPicker frequencyPicker;

  public SavingsSelectFrequencyBinding(SavingsSelectRecurringFrequencyPage rootView,
      AffirmButton submitButton, NumberPicker frequencyPicker) {
    this.submitButton = submitButton;
    this.frequencyPicker = frequencyPicker;
  }

  /** Finds the page's confirm button and frequency picker; a missing one throws, naming its id. */
  public static SavingsSelectFrequencyBinding bind(SavingsSelectRecurringFrequencyPage rootView) {
    int id = IdResources.selectHowOftenConfirm;
    AffirmButton submitButton = rootView.findViewById(id);
    // The picker lookup runs only when the button exists; if both are missing, id still holds
    // selectHowOftenConfirm and that name appears in the error.
    if (submitButton != null) {
      id = IdResources.selectHowOftenPicker;
      NumberPicker frequencyPicker = rootView.findViewById(id);
      if (frequencyPicker != null) {
        return new SavingsSelectFrequencyBinding(rootView, submitButton, frequencyPicker);
      }
    }
    // Either null result ends up here; the message adds the resource name of the id that failed to
    // resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
