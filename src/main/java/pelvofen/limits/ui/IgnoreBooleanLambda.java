package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanLambda implements Function1 {
  public IgnoreBooleanLambda() {
  }
  /**
   * value must be a Boolean. null throws NullPointerException on unboxing.
   */
  @Override
  public final Object invoke(Object value) {
    ((Boolean) value).booleanValue();
    return Unit.INSTANCE;
  }
}
