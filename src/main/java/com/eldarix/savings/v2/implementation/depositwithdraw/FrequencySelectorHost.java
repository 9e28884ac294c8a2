/*
 * Puts the frequency picker inside the theme composable. When not skipped, it builds a
 * FrequencySelectorContent from its loaded state, container, scope, sheet state and state holder.
 * It wraps that content in a remembered composable lambda and passes it to the theme. All five
 * values are set in the constructor and reach the content unchanged; the host adds nothing beyond
 * the skip check.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import affirm.theme.AffirmThemeKt;
import kotlinx.coroutines.CoroutineScope;

public final class FrequencySelectorHost implements Function2 {
  /**
   * The loaded frequency state whose label and items the content displays.
   */
  public final FrequencyState.Loaded loadedState;
  public final DepositWithdrawAmountPageContainer container;
  public final CoroutineScope callbacks;
  public final SheetState navigator;
  public final DepositWithdrawAmountPageContainer.StateHolder listener;

  public FrequencySelectorHost(
      FrequencyState.Loaded loadedState,
      DepositWithdrawAmountPageContainer container,
      CoroutineScope callbacks,
      SheetState navigator,
      DepositWithdrawAmountPageContainer.StateHolder listener) {
    this.loadedState = loadedState;
    this.container = container;
    this.callbacks = callbacks;
    this.navigator = navigator;
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
    int $changed = ((Number) changed).intValue();
    // Skipped when nothing changed and the composer allows skipping.
    if (($changed & 3) != 2 || !$composer.getSkipping()) {
      CoroutineScope callbacks = this.callbacks;
      SheetState navigator = this.navigator;
      DepositWithdrawAmountPageContainer.StateHolder listener = this.listener;
      FrequencyState.Loaded loadedState = this.loadedState;
      DepositWithdrawAmountPageContainer container = this.container;
      // The content is rebuilt on each pass that is not skipped; rememberComposableLambda keeps
      // one lambda for this group and updates it with that content.
      AffirmThemeKt.AffirmTheme(
              (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                      613052234, true,
                      new FrequencySelectorContent(
                              loadedState, container, callbacks, navigator, listener),
                      $composer, 54),
              $composer,
              6);
    } else {
      // Skipping keeps the themed picker from the previous pass.
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
