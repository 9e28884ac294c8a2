/*
 * A no-op Function0: invoking it has no effect and returns Unit.INSTANCE.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyRetryAction implements Function0<Unit> {
  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
