/*
 * Compose content lambda that draws the add-income title. It ignores changedArg and always passes
 * updateChangedFlags(1) to AddIncomeTitle.
 */
package app.addincome;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleContentLambda implements Function2 {
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    AddIncomeScreenKt.AddIncomeTitle(composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
