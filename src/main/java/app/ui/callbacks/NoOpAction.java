package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared instance whose invoke has no effect and only returns Unit.
 */
public final class NoOpAction implements Function0 {
  public static final NoOpAction instance = new NoOpAction();

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
