/*
 * Renders the frequency picker for a loaded frequency state. It passes the state's label and
 * frequency items to TitledFrequencySelector, together with a remembered FrequencySelectionHandler
 * as the selection callback. The handler is built from the scope, state holder, container and
 * sheet state. It is rebuilt only when the container, scope or sheet state changes.
 * FrequencySelectorHost constructs this class and renders it inside the theme composable.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyItems;
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;

import app.depositwithdraw.handlers.FrequencySelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import app.savings.compose.FrequencySelectorKt;
import kotlinx.coroutines.CoroutineScope;

public final class FrequencySelectorContent implements Function2 {
  /**
   * Gives the picker its label and items; a different loaded state needs a new instance of this
   * class.
   */
  public final FrequencyState.Loaded loadedState;
  public final DepositWithdrawAmountPageContainer container;
  public final CoroutineScope callbacks;
  public final SheetState navigator;
  public final DepositWithdrawAmountPageContainer.StateHolder listener;

  public FrequencySelectorContent(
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
      String title = loadedState.getFrequencyLabel();
      FrequencyItems frequencies = loadedState.getFrequencies();
      DepositWithdrawAmountPageContainer container = this.container;
      CoroutineScope callbacks = this.callbacks;
      SheetState navigator = this.navigator;

      // Remembered selection callback, recreated when any captured value changes.
      $composer.startReplaceGroup(220440384);
      // Only these three values are compared; the listener is captured when the handler is built
      // but is not a key.
      boolean containerChanged = $composer.changed(container);
      boolean callbacksChanged = $composer.changed(callbacks);
      boolean navigatorChanged = $composer.changed(navigator);
      Object it = $composer.rememberedValue();

      // The empty sentinel marks the first composition, when nothing has been remembered yet.
      if (containerChanged || callbacksChanged || navigatorChanged || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        it =
            new FrequencySelectionHandler(callbacks, listener, container, navigator);
        $composer.updateRememberedValue(it);
      }
      // This never holds androidx.compose.runtime.Composer.Companion.getEmpty(), because that value is always replaced by a new handler
      // above.
      Function1 onFrequencySelected = (Function1) it;
      $composer.endReplaceGroup();

      int items = FrequencyItems.$stable;
      // FrequencyItems.$stable, shifted left by three bits, is passed as the final int argument
      // after the composer.
      FrequencySelectorKt.TitledFrequencySelector(title, frequencies, onFrequencySelected, $composer, items << 3);
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
