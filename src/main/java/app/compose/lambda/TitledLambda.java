/*
 * Compose callback that draws a primary button from a held title, click action and modifier.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledLambda implements Function2 {

  public final androidx.compose.ui.Modifier modifier;
  public final Function0 action;
  public final String title;

  @Override
  public final Object invoke(Object firstArg, Object secondArg) {

    Composer composer = (Composer) firstArg;
    secondArg = (Integer) secondArg;

    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

    Function0 secondAction = this.action;
    androidx.compose.ui.Modifier modifier = this.modifier;

    // The changed flags come from updateChangedFlags(1), not from the constructor's int, and the
    // final 0 fills primaryButton's last int parameter.
    CalvafenComponentsKt.primaryButton(this.title, secondAction, modifier, composer, changedFlags, 0);

    return Unit.INSTANCE;
  }

  /**
   * The flags argument is dropped, unlike in TitledModifierLambda, which keeps it.
   */
  public TitledLambda(String title, Function0 action, androidx.compose.ui.Modifier modifier, int flags) {

    this.title = title;
    this.action = action;

    this.modifier = modifier;
  }
}
