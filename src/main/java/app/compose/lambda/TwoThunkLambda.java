/*
 * Compose callback that shows BottomSheetScreen with two held actions in first, second order, plus
 * the composer and flags from updateChangedFlags(1).
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoThunkLambda implements Function2 {

  public final Function0 secondAction;

  public final Function0 firstAction;

  @Override
  public final Object invoke(Object firstArg, Object secondArg) {

    final Composer composer = (Composer) firstArg;

    secondArg = (Integer) secondArg;

    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

    Function0 secondAction = this.secondAction;

    BottomSheetScreen.BottomSheetScreen(this.firstAction, secondAction, composer, changedFlags);

    return Unit.INSTANCE;
  }

  /**
   * The int parameter is not kept; only the two actions are stored.
   */
  public TwoThunkLambda(Function0 firstAction, Function0 secondAction, int flags) {

    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }
}
