/*
 * Composable body that draws nothing. Its INSTANCE is wrapped as
 * ComposableSingletons.badgeOverTimeTabSlot.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyAdornmentContent implements Function2 {
  public static final EmptyAdornmentContent INSTANCE;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Low two bits equal to 2 with a skipping composer means nothing changed, so the group is
    // skipped. Both paths emit no UI.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    } else {
      return Unit.INSTANCE;
    }
  }

  static {
    INSTANCE = new EmptyAdornmentContent();
  }
}
