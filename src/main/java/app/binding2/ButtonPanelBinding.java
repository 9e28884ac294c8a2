/*
 * Holds one linear layout root plus the title, button and subtitle views inside it as public final
 * fields. The constructor sets each field once, so readers get the same view objects for the whole
 * life of the binding.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public final class ButtonPanelBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView subtitle;

  public ButtonPanelBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull AppCompatButton button,
      @NonNull TextView subtitle
     ) {
    this.rootView = rootView;
    this.title = title;
    this.button = button;
    this.subtitle = subtitle;
  }

}
