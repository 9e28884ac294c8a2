/*
 * Renders the body of the amount-entry screen. On each pass that is not skipped, it reads the
 * amount, formatted text, validity flag, copy, quick-amount options and note from the ui state
 * reached through DepositWithdrawAmountPageContainer.presenterOf, and the frequency state from the
 * same presenter. It hands all of them, with its captured scope, sheet state, state holder and top
 * padding, to DepositWithdrawContent.AmountContent. It is the innermost of three nested Function2
 * lambdas: AmountPageEntry wraps AmountPageHost in ProvideEnabledFlag, and AmountPageHost wraps
 * this class in the theme composable. All five fields are set once in the constructor and pass
 * down the chain unchanged.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawCopy;
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;
import com.eldarix.savings.v2.shared.models.Amount;

import copy.DepositWithdrawCopyMapperKt;
import app.depositwithdraw2.DepositWithdrawContent;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;

public final class AmountPageContent implements Function2 {
  /**
   * Source of the event relay and, through presenterOf, of every ui value read in invoke.
   */
  public final DepositWithdrawAmountPageContainer container;
  /**
   * A CoroutineScope, despite the field name, forwarded unchanged to AmountContent.
   */
  public final CoroutineScope callbacks;
  /**
   * A SheetState, forwarded unchanged to AmountContent.
   */
  public final SheetState navigator;
  public final DepositWithdrawAmountPageContainer.StateHolder listener;
  public final float topPadding;

  public AmountPageContent(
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
      DepositWithdrawAmountPageContainer container = this.container;
      UiEventHandler<DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent> amountRelay = container.relay;
      // Each value below is fetched through its own presenterOf(container).getUiState() call, not
      // through one local state object.
      Amount amount = DepositWithdrawAmountPageContainer.presenterOf(container).getUiState().amount;
      String formattedAmountText = DepositWithdrawAmountPageContainer.presenterOf(container).getUiState().amountText;
      boolean isContinueEnabled = DepositWithdrawAmountPageContainer.presenterOf(container).getUiState().isValid;
      DepositWithdrawCopy it = DepositWithdrawAmountPageContainer.presenterOf(container).getUiState().depositWithdrawCopy;

      // A null copy in the ui state stays null rather than being mapped, so AmountContent receives
      // null in that case.
      AffirmCopy copy = it != null ? DepositWithdrawCopyMapperKt.toAffirmCopy(it) : null;
      // The quick-amount options from quickAmounts are turned into an ImmutableList before they
      // reach AmountContent.
      kotlinx.collections.immutable.ImmutableList quickAmountOptions = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) DepositWithdrawAmountPageContainer.presenterOf(container).getUiState().quickAmounts.getQuickAmountOptions());
      String note = DepositWithdrawAmountPageContainer.presenterOf(container).getUiState().note;

      CoroutineScope callbacks = this.callbacks;
      SheetState navigator = this.navigator;
      DepositWithdrawAmountPageContainer.StateHolder listener = this.listener;
      // The frequency state comes from getFrequencyState() on the presenter, not from the ui state
      // object used above.
      FrequencyState uiState = DepositWithdrawAmountPageContainer.presenterOf(container).getFrequencyState();
      float topPadding = this.topPadding;
      // FrequencyState.$stable is forwarded as the final int argument of AmountContent and is not
      // read anywhere else here.
      int frequencyState = FrequencyState.$stable;

      // The twelve data arguments come first, followed by the composer and two trailing ints that
      // are passed through as they stand.
      DepositWithdrawContent.AmountContent(amountRelay,
          amount,
          formattedAmountText,
          isContinueEnabled,
          copy,
          quickAmountOptions,
          note,
          callbacks,
          navigator,
          listener,
          uiState,
          topPadding,
          $composer,
          939524104,
          frequencyState);
    } else {
      // When skipped, the composer jumps to the end of this group, so the output AmountContent
      // gave last time is kept.
      $composer.skipToGroupEnd();
    }
    // Unit is returned on both branches, because Function2 must return a value.
    return Unit.INSTANCE;
  }
}
