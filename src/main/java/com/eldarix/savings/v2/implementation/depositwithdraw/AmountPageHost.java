/*
 * Middle layer of the amount screen. It runs inside AmountPageEntry's ProvideEnabledFlag call. It
 * wraps an AmountPageContent, carrying the same five captured values, in a remembered composable
 * lambda and renders it inside the theme composable. It holds no state of its own beyond these
 * final fields and adds no logic except the skip check.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import affirm.theme.AffirmThemeKt;
import kotlinx.coroutines.CoroutineScope;

public final class AmountPageHost implements Function2 {
  /**
   * Passed straight to AmountPageContent, which reads all screen state through it.
   */
  public final DepositWithdrawAmountPageContainer container;
  public final CoroutineScope callbacks;
  public final SheetState navigator;
  public final DepositWithdrawAmountPageContainer.StateHolder listener;
  public final float topPadding;

  public AmountPageHost(
      DepositWithdrawAmountPageContainer container,
      CoroutineScope callbacks,
      SheetState navigator,
      DepositWithdrawAmountPageContainer.StateHolder listener,
      float topPadding) {
    this.container = container;
    this.callbacks = callbacks;
    this.navigator = navigator;
    this.listener = listener;
    this.topPadding = topPadding;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
    int $changed = ((Number) changed).intValue();
    // Skipped when nothing changed and the composer allows skipping.
    if (($changed & 3) != 2 || !$composer.getSkipping()) {
      CoroutineScope callbacks = this.callbacks;
      DepositWithdrawAmountPageContainer.StateHolder listener = this.listener;
      float topPadding = this.topPadding;
      DepositWithdrawAmountPageContainer container = this.container;
      SheetState navigator = this.navigator;
      // Content is created fresh on each pass that is not skipped; the remembered lambda for this
      // group is updated with it, so the theme renders the newest instance.
      AffirmThemeKt.AffirmTheme(
              (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                      -1580107792, true,
                      new AmountPageContent(container, callbacks, navigator, listener, topPadding),
                      $composer, 54),
              $composer,
              6);
    } else {
      // Skipping keeps the themed content from the previous pass.
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
