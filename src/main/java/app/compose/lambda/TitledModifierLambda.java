/*
 * Compose callback that draws a secondary button from a held title, click action and modifier, and
 * carries the constructor's flags into the change flags it passes on.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledModifierLambda implements Function2 {

  public final Function0 action;

  public final androidx.compose.ui.Modifier modifier;

  public final int flags;

  public final String title;

  @Override
  public final Object invoke(Object arg1, Object arg2) {

    Composer composer = (Composer) arg1;
    Integer intValue = (Integer) arg2;

    // The value handed to updateChangedFlags always has bit 0 set: stored flags of 6 become 7, and
    // 7 stays 7.
    int modifiedFlags = this.flags | 1;

    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(modifiedFlags);

    Function0 secondAction = this.action;
    androidx.compose.ui.Modifier modifier = this.modifier;

    // The trailing 0 fills secondaryButton's last int parameter.
    CalvafenComponentsKt.secondaryButton(this.title, secondAction, modifier, composer, changedFlags, 0);

    return Unit.INSTANCE;
  }

  public TitledModifierLambda(String title, Function0 action, androidx.compose.ui.Modifier modifier, int flags) {

    this.title = title;
    this.action = action;
    this.modifier = modifier;

    this.flags = flags;
  }
}
