/*
 * A Function0 whose kind chooses its result: kind 0 throws IllegalStateException, and any other
 * kind returns Unit.
 */
package savings.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnvelopeErrorCallback implements Function0 {
  public final int kind;

  public EnvelopeErrorCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        throw new IllegalStateException("all values from the envelope callback are null");
      default:
        return Unit.INSTANCE;
    }
  }
}
