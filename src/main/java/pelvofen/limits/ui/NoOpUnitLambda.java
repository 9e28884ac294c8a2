/*
 * Shared do-nothing callback: invoking INSTANCE returns Unit with no other effect.
 */
package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitLambda implements Function0 {
  public final static NoOpUnitLambda INSTANCE = new NoOpUnitLambda();
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
