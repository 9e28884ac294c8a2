/*
 * Acts as a Function0 that returns a new ErrorStateHolder on every call when kind is 0, and Unit
 * for any other kind.
 */
package app.auth.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
  public final int kind;

  public ProviderFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return new ErrorStateHolder();
      default:
        return Unit.INSTANCE;
    }
  }
}
