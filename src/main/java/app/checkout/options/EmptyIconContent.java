/*
 * Composable body that draws nothing. Its INSTANCE is wrapped as
 * ComposableSingletons.overTimeTabSlot.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyIconContent implements Function2 {
  public static final EmptyIconContent INSTANCE;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Skips when the low two bits of the changed mask are 2 and the composer is skipping. Both
    // branches emit nothing.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    } else {
      return Unit.INSTANCE;
    }
  }

  static {
    INSTANCE = new EmptyIconContent();
  }
}
