/*
 * Stores the arguments of a RadioButtonWithLabel call, including a composable lambda, so the
 * runtime can rerun that call with a new Composer. invoke ignores its Integer argument, sets the
 * lowest bit of the changed flags and forwards everything in constructor order.
 */
package app.radiobutton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RadioButtonInnerContent implements Function2 {

  public final Modifier modifier;
  /**
   * Its type is Modifier.Companion, so the only values it can hold are the companion object or
   * null.
   */
  public final Modifier.Companion style;
  public final boolean checked;
  public final Function0 onClick;
  public final ComposableLambda state;
  public final boolean enabled;
  public final boolean error;
  public final RadioButtonColors interaction;
  public final int changedFlag;

  public RadioButtonInnerContent(Modifier modifier, Modifier.Companion style, boolean checked, Function0 onClick, ComposableLambda state, boolean enabled, boolean error, RadioButtonColors interaction, int changedFlag) {
    this.modifier = modifier;
    this.style = style;
    this.checked = checked;
    this.onClick = onClick;
    this.state = state;
    this.enabled = enabled;
    this.error = error;
    this.interaction = interaction;
    this.changedFlag = changedFlag;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Only one changed word is captured. It gets its lowest bit set and goes through
    // updateChangedFlags before the call.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlag | 1);
    RadioButtonComponents.RadioButtonWithLabel(modifier, style, checked, onClick, (kotlin.jvm.functions.Function2) state, enabled, error, interaction, composer, flags);
    return Unit.INSTANCE;
  }
}
