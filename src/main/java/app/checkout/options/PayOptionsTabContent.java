/*
 * Composable body that renders ComposableSingletons.tabsContent inside AppTheme.
 */
package app.checkout.options;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayOptionsTabContent implements Function2 {
  public static final PayOptionsTabContent INSTANCE;

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    // This is the negated skip test: it composes unless the low two bits of the changed mask are 2
    // and the composer is skipping.
    if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
      AppThemeKt.AppTheme(ComposableSingletons.tabsContent, composer, 6);
      return Unit.INSTANCE;
    } else {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
  }

  static {
    INSTANCE = new PayOptionsTabContent();
  }
}
