/*
 * Compose callback that draws the calvafen sheet for a held state object and three actions. invoke
 * casts the composer, reads the int argument without passing it on, and calls calvafenSheet with
 * the state, the actions and flags from updateChangedFlags(9).
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import affirm.state.CalvaFenTakeoverCopyStateData;

public final class PaymentLambda implements Function2 {

  public final Function0 firstAction;

  public final CalvaFenTakeoverCopyStateData stateHolder;

  public final Function0 secondAction;

  public final Function0 thirdAction;

  @Override
  public final Object invoke(Object arg1, Object arg2) {

    Composer composer = (Composer) arg1;
    int value = (Integer) arg2;

    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);

    Function0 secondAction = this.secondAction;
    Function0 thirdAction = this.thirdAction;

    Function0 firstAction = this.firstAction;

    // The actions must go in first, second, third order, even though the locals above are loaded
    // in a different order.
    CalvafenComponentsKt.calvafenSheet(this.stateHolder, firstAction, secondAction, thirdAction, composer, changedFlags);

    return Unit.INSTANCE;
  }

  /**
   * The trailing int is not stored.
   */
  public PaymentLambda(CalvaFenTakeoverCopyStateData stateHolder, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags) {

    this.stateHolder = stateHolder;

    this.firstAction = firstAction;
    this.secondAction = secondAction;

    this.thirdAction = thirdAction;
  }
}
