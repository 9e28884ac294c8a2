/*
 * A zero-argument function that does nothing and returns Unit, for places that need a callback.
 */
package app.chatbot.exit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
