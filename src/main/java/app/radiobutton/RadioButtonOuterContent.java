/*
 * Stores the arguments of a RadioButtonWithText call, with the label as a plain String, so the
 * runtime can rerun that call. invoke ignores its Integer argument and forwards the stored values
 * in constructor order.
 */
package app.radiobutton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RadioButtonOuterContent implements Function2 {

  public final Modifier modifier;
  /**
   * Typed as Modifier.Companion, so it holds only the companion object or null.
   */
  public final Modifier.Companion style;
  public final boolean checked;
  public final Function0 onClick;
  public final String label;
  public final boolean enabled;
  public final boolean error;
  public final RadioButtonColors interaction;
  public final int changedFlag;
  public final int changedFlag2;

  public RadioButtonOuterContent(Modifier modifier, Modifier.Companion style, boolean checked, Function0 onClick, String label, boolean enabled, boolean error, RadioButtonColors interaction, int changedFlag, int changedFlag2) {
    this.modifier = modifier;
    this.style = style;
    this.checked = checked;
    this.onClick = onClick;
    this.label = label;
    this.enabled = enabled;
    this.error = error;
    this.interaction = interaction;
    this.changedFlag = changedFlag;
    this.changedFlag2 = changedFlag2;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Only the first changed word gets its lowest bit set and passes through updateChangedFlags.
    // changedFlag2 goes to RadioButtonWithText exactly as captured.
    int flags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlag | 1);
    RadioButtonComponents.RadioButtonWithText(modifier, style, checked, onClick, label, enabled, error, interaction, composer, flags1, changedFlag2);
    return Unit.INSTANCE;
  }
}
