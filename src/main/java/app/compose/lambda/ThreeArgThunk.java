/*
 * Compose callback that shows LoadErrorScreen with three held actions, passing them in first,
 * second, third order together with the composer and flags from updateChangedFlags(1).
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThreeArgThunk implements Function2 {

  public final Function0 secondAction;
  public final Function0 firstAction;
  public final Function0 thirdAction;

  @Override
  public final Object invoke(Object firstArg, Object secondArg) {

    final Composer composer = (Composer) firstArg;

    secondArg = (Integer) secondArg;

    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

    Function0 secondAction = this.secondAction;
    Function0 thirdAction = this.thirdAction;

    // Keep the three actions in this order; swapping any two would hand each action to a different
    // LoadErrorScreen parameter.
    LoadErrorScreen.LoadErrorScreen(this.firstAction, secondAction, thirdAction, composer, changedFlags);

    return Unit.INSTANCE;
  }

  /**
   * The flags parameter is not stored; only the three actions are kept.
   */
  public ThreeArgThunk(Function0 firstAction, Function0 secondAction, Function0 thirdAction,
      int flags) {

    this.firstAction = firstAction;
    this.secondAction = secondAction;

    this.thirdAction = thirdAction;
  }
}
