/*
 * Compose callback that draws SavingsScreenKt.ChangeAmounts from the copies captured at
 * construction, always passing the fixed updateChangedFlags(9). The caller's change value only has
 * to be an Integer, and it is otherwise unused.
 */
package app.savings.ui2;

import affirm.state.AffirmMoneyUpsellCopies;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewModelLambda implements Function2 {
  public final AffirmMoneyUpsellCopies copies;

  public ViewModelLambda(AffirmMoneyUpsellCopies copies, int flags) {
    this.copies = copies;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
    SavingsScreenKt.ChangeAmounts(copies, composer, changed);
    return Unit.INSTANCE;
  }
}
