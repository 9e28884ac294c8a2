/*
 * Compose restart lambda that redraws bank info for one captured item by calling BankInfoContent
 * with the composer it is handed.
 */
package pelvofen.limits.ui;

import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BankInfoLambda implements Function2 {
  public final LimitsPageState2.BankInfo item;
  public BankInfoLambda(LimitsPageState2.BankInfo item, int changed) {
    this.item = item;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Throws ClassCastException if composerArg is not a Composer, and changedArg is unboxed before
    // the call, so null throws too.
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    BankInfoKtKt.BankInfoContent(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
