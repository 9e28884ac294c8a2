package com.eldarix.savings.v2.implementation.depositwithdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppThemeKt;

/**
 * Outer layer that wraps ConfirmationContent in AppTheme, passing container and topPadding
 * through.
 */
public final class ConfirmationHost implements Function2 {
  public final DepositWithdrawConfirmationPageContainer container;
  public final float topPadding;

  public ConfirmationHost(
      DepositWithdrawConfirmationPageContainer container,
      float topPadding) {
    this.container = container;
    this.topPadding = topPadding;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // This is skipped only when changed & 3 is 2 and getSkipping() returns true.
    int changed = ((Number) changedArg).intValue();
    // Skipped when nothing changed and the composer allows skipping.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      AppThemeKt.AppTheme(
              (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                      1181607529,
                      true,
                      new ConfirmationContent(container, topPadding),
                      composer,
                      54),
              composer,
              6);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
