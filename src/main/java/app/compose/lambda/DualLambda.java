/*
 * Compose callback that serves two call sites through one class: classIndex decides whether target
 * is drawn as a plan-details block or as a balance-card section item. target is held as Object and
 * cast only inside invoke, so its runtime type must match the index given to the constructor.
 */
package app.compose.lambda;

import affirm.state.CalvaFenTakeoverCopyStateData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.metadata.MetadataState;
import app.activities.ui2.BalanceCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualLambda implements Function2 {

  public final int classIndex;

  public final Object target;

  @Override
  public final Object invoke(Object firstArg, Object secondArg) {

    int flags = this.classIndex;
    Composer composer = (Composer) firstArg;
    secondArg = (Integer) secondArg;

    switch (flags) {

      case 0:

        // Index 0 renders the plan details of a CalvaFenTakeoverCopyStateData and passes 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        CalvafenComponentsKt.planDetails((CalvaFenTakeoverCopyStateData) this.target, composer, changedFlags);
        return Unit.INSTANCE;

      // Every index other than 0 lands here, so target must be a MetadataSectionItem or the cast
      // throws; this branch passes 1 instead of 9.
      default:

        changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BalanceCardKt.SectionItem((MetadataState.MetadataSectionItem) this.target, composer, changedFlags);
        return Unit.INSTANCE;
    }
  }

  /**
   * The first int is discarded.
   */
  public DualLambda(int ignoredFlags, int classIndex, Object target) {

    this.classIndex = classIndex;
    this.target = target;
  }
}
