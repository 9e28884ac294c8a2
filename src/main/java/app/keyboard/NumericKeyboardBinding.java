package app.keyboard;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.eldarix.ui.widget.NumericKeyboardView;

/**
 * View binding of an included numeric keyboard: the keyboard view is the root of its own
 * binding, so callers pass the same view twice.
 */
public final class NumericKeyboardBinding implements ViewBinding {
  @NonNull
  private final NumericKeyboardView rootView;

  @NonNull
  public final NumericKeyboardView numericKeyboard;

  public NumericKeyboardBinding(@NonNull NumericKeyboardView rootView, @NonNull NumericKeyboardView numericKeyboard) {
    this.rootView = rootView;
    this.numericKeyboard = numericKeyboard;
  }

  @Override
  @NonNull
  public NumericKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericKeyboardBinding bind(@NonNull View rootView) {
    NumericKeyboardView keyboard = (NumericKeyboardView) rootView;
    return new NumericKeyboardBinding(keyboard, keyboard);
  }
}
