/*
 * Holds an AppCompatButton for view binding and exposes it as the button field.
 */
package app.navigation.bindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public final class ButtonBinding {
  public final @NonNull AppCompatButton button;

  public ButtonBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton button) {
    this.button = button;
  }
}
