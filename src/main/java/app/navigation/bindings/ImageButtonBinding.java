/*
 * Holds a single ImageButton for view binding and exposes it as the imageButton field.
 */
package app.navigation.bindings;

import android.widget.ImageButton;

import androidx.annotation.NonNull;

public final class ImageButtonBinding {
  public final @NonNull ImageButton imageButton;

  public ImageButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton imageButton) {
    this.imageButton = imageButton;
  }
}
