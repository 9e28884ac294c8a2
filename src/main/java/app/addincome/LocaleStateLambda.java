/*
 * Compose content lambda that draws the amount field for a locale and a shared TextInputState.
 * invoke ignores changedArg and uses the captured flags with bit 1 set.
 */
package app.addincome;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LocaleStateLambda implements Function2 {
  public LocaleStateLambda(Locale locale, TextInputState textInputState, int changed) {
    this.locale = locale;
    textState = textInputState;
    this.changed = changed;
  }

  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    AddIncomeScreenKt.AmountField(locale, textState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  public final TextInputState textState;
  public final Locale locale;
  /**
   * Captured at construction; a stored 2 becomes 3 before updateChangedFlags.
   */
  private final int changed;
}
