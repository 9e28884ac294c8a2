/*
 * Composable body that renders ComposableSingletons.badgeTabsContent inside AppTheme.
 */
package app.checkout.options;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyDetailsContent implements Function2 {
  public static final EmptyDetailsContent INSTANCE;

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    // It skips only when the low two bits of the changed mask are 2 and the composer is skipping.
    // Otherwise it recomposes the themed badge tabs.
    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    } else {
      AppThemeKt.AppTheme(ComposableSingletons.badgeTabsContent, composer, 6);
      return Unit.INSTANCE;
    }
  }

  static {
    INSTANCE = new EmptyDetailsContent();
  }
}
