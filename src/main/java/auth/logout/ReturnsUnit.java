/*
 * A Function0 that does nothing and returns Kotlin's Unit singleton.
 */
package auth.logout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnsUnit implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
