/*
 * Composable body that draws nothing. Its INSTANCE is wrapped as
 * ComposableSingletons.badgeInFullTabSlot.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyTabHeaderContent implements Function2 {
  public static final EmptyTabHeaderContent INSTANCE;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // The low two bits equal to 2 with a skipping composer allow the group to be skipped. Either
    // way nothing is drawn.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    } else {
      return Unit.INSTANCE;
    }
  }

  static {
    INSTANCE = new EmptyTabHeaderContent();
  }
}
