/*
 * Composable body that draws nothing. Its INSTANCE is wrapped as ComposableSingletons.emptySlot.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
  public static final EmptyContent INSTANCE;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Low two bits equal to 2 while the composer is skipping lets the group be skipped. Either
    // path emits no UI.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    } else {
      return Unit.INSTANCE;
    }
  }

  static {
    INSTANCE = new EmptyContent();
  }
}
