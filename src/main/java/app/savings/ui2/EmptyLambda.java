/*
 * Compose callback that draws OblaViaSheetKt.placeholder with the fixed change value
 * updateChangedFlags(1). The caller's change value is only cast to Integer, so a null or
 * non-Integer argument throws.
 */
package app.savings.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EmptyLambda implements Function2 {
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    OblaViaSheetKt.placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
