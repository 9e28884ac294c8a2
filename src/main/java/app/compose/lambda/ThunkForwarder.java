/*
 * No-argument callback that runs the wrapped action and returns Unit, discarding whatever the
 * action returned.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkForwarder implements Function0 {

  public final Function0 action;

  @Override
  public final Object invoke() {

    this.action.invoke();

    return Unit.INSTANCE;
  }

  public ThunkForwarder(Function0 action) {

    this.action = action;
  }
}
