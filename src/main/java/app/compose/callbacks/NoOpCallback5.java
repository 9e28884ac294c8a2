/*
 * A no-argument callback that does nothing and returns Unit when invoked.
 */
package app.compose.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback5 implements Function0<Unit> {
  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
