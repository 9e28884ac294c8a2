/*
 * Keeps a ComposeView and a ConstraintLayout in final fields set once by the constructor. The root
 * ConstraintLayout the constructor also receives is not stored in any field.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComposeLayoutBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout layout;

  public ComposeLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull ConstraintLayout layout
     ) {
    this.composeView = composeView;
    this.layout = layout;
  }

}
