/*
 * Zero-argument function that does nothing and returns Unit.INSTANCE on every call.
 */
package app.pelvofen.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
