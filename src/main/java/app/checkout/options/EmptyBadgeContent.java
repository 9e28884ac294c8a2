package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty slot content. Besides the G() call on low bits 2 with i() true, it does nothing.
 */
public final class EmptyBadgeContent implements Function2 {
  public static final EmptyBadgeContent INSTANCE;

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    } else {
      return Unit.INSTANCE;
    }
  }

  static {
    INSTANCE = new EmptyBadgeContent();
  }
}
