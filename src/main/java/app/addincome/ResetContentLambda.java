/*
 * Compose content lambda that draws the pie chart icon. changedArg is ignored and
 * updateChangedFlags always receives the constant 1.
 */
package app.addincome;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ResetContentLambda implements Function2 {
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    AddIncomeScreenKt.PieChartIcon(composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
