/*
 * Stores every argument of one ActionCard call so that Compose can run the call again through a
 * Function2 that takes the composer and an Integer. invoke calls ActionCard again with the stored
 * click callback, modifier, enabled state and label. It casts the two composable lambdas to
 * Function2 and returns Unit.
 */
package app.compose.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements Function2 {
  public final Function0 onClick;
  public final androidx.compose.ui.Modifier modifier;
  public final boolean enabled;
  public final String label;
  public final androidx.compose.runtime.internal.ComposableLambda textColor;
  public final androidx.compose.runtime.internal.ComposableLambda backgroundColor;
  /**
   * Flag word for the replayed call. invoke sets its lowest bit and passes the result through
   * updateChangedFlags before ActionCard receives it.
   */
  public final int changed;
  /**
   * Passed to ActionCard unchanged as its last argument.
   */
  public final int changed1;

  public ComposableInvoker(
      Function0 onClick,
      androidx.compose.ui.Modifier modifier,
      boolean enabled,
      String label,
      androidx.compose.runtime.internal.ComposableLambda textColor,
      androidx.compose.runtime.internal.ComposableLambda backgroundColor,
      int changed,
      int changed1) {
    this.onClick = onClick;
    this.modifier = modifier;
    this.enabled = enabled;
    this.label = label;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * Redraws the card with the captured arguments; composer must be an Composer.
   */
  @Override // kotlin.jvm.functions.Function2
  public Object invoke(Object composer, Object flags) {
    ((Integer)flags).getClass();
    // OR with 1 sets only bit 0. For example, a stored changed of 4 becomes 5 and a stored 7 stays
    // 7.
    int changedFlags = this.changed | 1;
    int defaultFlags = this.changed1;
    ActionCardKt.ActionCard(
        onClick, modifier, enabled, label, (Function2) textColor, (Function2) backgroundColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags), defaultFlags);
    return Unit.INSTANCE;
  }
}
