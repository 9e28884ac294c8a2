/*
 * Compose restart lambda that redraws the divider; it captures nothing, so every invocation makes
 * the same call.
 */
package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DividerLambda implements Function2 {
  public DividerLambda() {
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // changedArg is unboxed first, so a null or non-Number value throws.
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    BankScreensKtKt.Divider(composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
