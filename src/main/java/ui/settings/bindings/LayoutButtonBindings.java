package ui.settings.bindings;

import android.widget.Button;
import android.widget.LinearLayout;

import com.eldarix.validator.NonEmptyValidatedEditText;

public final class LayoutButtonBindings {
// Binding variables
  public final Button actionButton;
  public final NonEmptyValidatedEditText inputField;
  /**
   * The root is typed as LinearLayout; the button and input field are stored without null checks.
   */
  public LayoutButtonBindings(
      LinearLayout rootView,
      Button actionButton,
      NonEmptyValidatedEditText inputField) {
    this.actionButton = actionButton;
    this.inputField = inputField;
  }
}
