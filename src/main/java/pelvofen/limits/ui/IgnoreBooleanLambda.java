package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanLambda implements Function1 {
  public IgnoreBooleanLambda() {
  }
  /**
   * p1 must be a Boolean. null throws NullPointerException on unboxing.
   */
  @Override
  public final Object invoke(Object p1) {
    ((Boolean) p1).booleanValue();
    return Unit.INSTANCE;
  }
}
