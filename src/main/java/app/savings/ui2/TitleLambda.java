/*
 * Compose callback that draws OblaViaSheetKt.titleAndSubtitle from the two strings captured at
 * construction. The composer argument is cast to Composer, and the change argument must be an
 * Integer: a null makes getClass throw NullPointerException, and any other type fails the cast.
 */
package app.savings.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleLambda implements Function2 {
  public final String title;
  public final String subtitle;

  /**
   * flags is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever change value the caller
   * supplies.
   */
  public TitleLambda(String title, String subtitle, int flags) {
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    OblaViaSheetKt.titleAndSubtitle(title, subtitle, composer, changed);
    return Unit.INSTANCE;
  }
}
