/*
 * Compose callback that shows PlaceholderScreen with the held action, passing the composer and
 * flags from updateChangedFlags(1); the int that Compose supplies is cast to Integer but not
 * forwarded.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {

  public final Function0 action;

  @Override
  public final Object invoke(Object arg1, Object arg2) {

    Composer composer = (Composer) arg1;
    Integer intValue = (Integer) arg2;

    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

    PlaceholderScreen.PlaceholderScreen(this.action, composer, changedFlags);

    return Unit.INSTANCE;
  }

  /**
   * The int parameter is dropped; only the action is kept.
   */
  public StateLambda(Function0 action, int unused) {

    this.action = action;
  }
}
