/*
 * Holds the footer's button container and its three buttons so that page code can reach them
 * through one object. Each reference is set once in the constructor.
 */
package app.ui3;

import android.widget.Button;
import android.widget.LinearLayout;

import com.eldarix.ui.components.button.AffirmButton;

public final class ButtonsViewHolder {
  public final LinearLayout container;

  public final Button primaryButton;

  public final AffirmButton affirmButton;

  public final Button secondaryButton;

  public ButtonsViewHolder(LinearLayout container, Button primaryButton, AffirmButton affirmButton, Button secondaryButton) {
    this.container = container;
    this.primaryButton = primaryButton;
    this.affirmButton = affirmButton;
    this.secondaryButton = secondaryButton;
  }
}
