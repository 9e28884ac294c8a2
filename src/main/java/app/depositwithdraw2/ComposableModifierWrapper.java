/*
 * Compose restart lambda that redraws LoadingPlaceholder with the stored modifier.
 */
package app.depositwithdraw2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableModifierWrapper
implements Function2 {
  public final Modifier modifier;

  /**
   * The int argument is not stored. Every rerun passes updateChangedFlags(1), which is only the
   * forced bit, whatever value was given here.
   */
  public ComposableModifierWrapper(Modifier modifier, int n) {
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    int n = RecomposeScopeImplKt.updateChangedFlags(1);
    DepositWithdrawBottomSheetKt.LoadingPlaceholder(this.modifier, composer, n);
    return Unit.INSTANCE;
  }
}
