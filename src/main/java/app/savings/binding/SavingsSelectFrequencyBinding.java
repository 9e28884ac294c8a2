package app.savings.binding;

import android.widget.NumberPicker;

import com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPage;
import com.eldarix.ui.components.button.AffirmButton;

/**
 * Binds SavingsSelectRecurringFrequencyPage, despite the shorter class name. The frequency comes
 * from a NumberPicker.
 */
public final class SavingsSelectFrequencyBinding {
  public final AffirmButton submitButton;

  public final NumberPicker frequencyPicker;

  public SavingsSelectFrequencyBinding(SavingsSelectRecurringFrequencyPage rootView,
      AffirmButton submitButton, NumberPicker frequencyPicker) {
    this.submitButton = submitButton;
    this.frequencyPicker = frequencyPicker;
  }
}
