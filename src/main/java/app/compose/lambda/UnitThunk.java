/*
 * No-argument callback that runs the held action and returns Unit; classId picks a switch branch,
 * and in each branch the action runs once.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunk implements Function0 {

  public final int classId;

  public final Function0 action;

  @Override
  public final Object invoke() {

    switch (this.classId) {

      case 1:
        this.action.invoke();
        return Unit.INSTANCE;

      default:
        this.action.invoke();
        return Unit.INSTANCE;
    }
  }

  public UnitThunk(Function0 action, int classId) {

    this.classId = classId;
    this.action = action;
  }
}
