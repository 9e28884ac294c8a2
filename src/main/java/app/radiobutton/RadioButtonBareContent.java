/*
 * Stores every argument of a RadioButton call so the composition runtime can run that call again.
 * invoke takes the Composer, ignores its Integer argument and forwards the stored values to
 * RadioButtonComponents.RadioButton.
 */
package app.radiobutton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RadioButtonBareContent implements Function2 {

  public final Modifier modifier;
  public final boolean checked;
  public final Function0 onClick;
  public final boolean enabled;
  public final boolean error;
  public final RadioButtonColors interaction;
  public final int changedFlag;
  public final int changedFlag2;

  public RadioButtonBareContent(Modifier modifier, boolean checked, Function0 onClick, boolean enabled, boolean error, RadioButtonColors interaction, int changedFlag, int changedFlag2) {
    this.modifier = modifier;
    this.checked = checked;
    this.onClick = onClick;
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
    // ORing in 1 sets the lowest bit of the first changed word before updateChangedFlags adjusts
    // it. changedFlag2 is forwarded exactly as captured, without that update.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlag | 1);
    RadioButtonComponents.RadioButton(modifier, checked, onClick, enabled, error, interaction, composer, flags, changedFlag2);
    return Unit.INSTANCE;
  }
}
