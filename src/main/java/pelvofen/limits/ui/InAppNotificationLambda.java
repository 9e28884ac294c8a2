/*
 * Compose restart lambda that captures every argument of an in-app notification so it can redraw
 * it with the same copy, modifier, state flags, label, colors and click callback.
 */
package pelvofen.limits.ui;

import androidx.compose.ui.Modifier;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class InAppNotificationLambda implements Function2 {
  public final AffirmCopy copy;
  public final Modifier modifier;
  public final boolean enabled;
  public final String label;
  public final long colorA;
  public final long colorB;
  public final Function0 onClick;
  public final boolean selected;
  /**
   * changed is the last parameter, and the other eight are passed on in constructor order, so any
   * reorder here must match the InAppNotification signature.
   */
  public InAppNotificationLambda(AffirmCopy copy, Modifier modifier, boolean enabled, String label, long colorA, long colorB, Function0 onClick, boolean selected, int changed) {
    this.copy = copy;
    this.modifier = modifier;
    this.enabled = enabled;
    this.label = label;
    this.colorA = colorA;
    this.colorB = colorB;
    this.onClick = onClick;
    this.selected = selected;
  }
  /**
   * changedArg must be a non-null Number, or unboxing throws before the call.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // colorA and colorB are raw longs passed by position, so swapping them still compiles but
    // swaps the colors.
    InAppNotificationKtKt.InAppNotification(this.copy, this.modifier, this.enabled, this.label, this.colorA, this.colorB, this.onClick, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
