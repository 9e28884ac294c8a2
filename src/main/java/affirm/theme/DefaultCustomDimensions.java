/*
 * A no-argument function whose result depends on kind: kind 0 throws an IllegalStateException for
 * a missing composition local, and any other kind returns Unit.
 */
package affirm.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultCustomDimensions implements Function0<Unit> {
  public final int kind;
  
  public DefaultCustomDimensions(int kind) {
    this.kind = kind;
  }
  
  @Override
  public Unit invoke() {
    switch (kind) {
      case 0:
        throw new IllegalStateException("CompositionLocal LocalCustomDimensions not present");
      case 1:
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}
