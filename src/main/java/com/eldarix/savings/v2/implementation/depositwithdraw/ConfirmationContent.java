/*
 * Renders the deposit or transfer-out confirmation sheet. It reads the title and items from the
 * DepositConfirmState held by the container's presenter and the flow type from the container's
 * path. It then calls showDepositConfirmation with those values, the top padding and a remembered
 * close callback. The callback is rebuilt only when the container changes. When run, it logs a
 * close-click event for the current flow and then asks the container's flow navigation to close
 * with the container's context. ConfirmationHost wraps this lambda in AppTheme.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositConfirmState;
import com.eldarix.savings.v2.api.models.depositwithdraw.Item;

import analytics.AnalyticsTracker;
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;
import app.savings9.SavingsEvents;
import kotlin.NoWhenBranchMatchedException;
import app.depositwithdraw2.DepositConfirmationSheetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.savings.depositwithdraw.SavingsFlowType;

public final class ConfirmationContent implements Function2 {
  public final DepositWithdrawConfirmationPageContainer container;
  public final float topPadding;

  public ConfirmationContent(DepositWithdrawConfirmationPageContainer container, float topPadding) {
    this.container = container;
    this.topPadding = topPadding;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // When changed & 3 is 2 and getSkipping() returns true, the body is skipped.
    int changed = ((Number) changedArg).intValue();
    // Skipped when nothing changed and the composer allows skipping.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      DepositWithdrawConfirmationPageContainer container = this.container;
      // The state value is cast to DepositConfirmState; any other type throws ClassCastException
      // here.
      String title = ((DepositConfirmState) DepositWithdrawConfirmationPageContainer.presenterOf(container).getState().getValue()).getTitle();
      // The flow type is read here for the sheet, and the close callback reads it again at the
      // moment it runs.
      SavingsFlowType flowType = DepositWithdrawConfirmationPageContainer.pathOf(container).getDepositWithdrawFlow();
      kotlinx.collections.immutable.ImmutableList items = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(
          (Iterable) ((DepositConfirmState) DepositWithdrawConfirmationPageContainer.presenterOf(container).getState().getValue()).getItems()
      );

      // Remembered click callback, recreated when the container changes.
      composer.startReplaceGroup(-653504494);
      // Only the container is compared, because the callback reaches the flow, tracking gateway,
      // navigation and context through it when clicked.
      boolean containerChanged = composer.changed(container);
      Object value = composer.rememberedValue();

      // The empty sentinel means nothing has been remembered yet, so the callback is built on the
      // first composition even if the container is unchanged.
      if (containerChanged || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        // Tracks the close click for the current flow, then closes it
        DepositWithdrawConfirmationPageContainer page = container;
        value = (Function0<Unit>) () -> {
          // The flow is resolved at click time, so the logged event matches the flow that is
          // current when the sheet is closed.
          SavingsFlowType pageFlowType = DepositWithdrawConfirmationPageContainer.pathOf(page).getDepositWithdrawFlow();
          switch (pageFlowType) {
            case DEPOSIT:
              // DEPOSIT logs the add-money confirmation close event against the deposit confirmed
              // page; the remaining optional arguments are null and the trailing constant is
              // passed as it stands.
              AnalyticsTracker.TrackerDefaults.trackElementInteractionDefault(page.getTrackingGateway(), SavingsEvents.INSTANCE.getSavingsAddMoneyDepositConfirmationPageClose(), SavingsEvents.INSTANCE.getSavingsAddMoneyDepositConfirmedPage(), UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, 1020);
              break;
            case TRANSFER_OUT:
              // TRANSFER_OUT logs the transfer-out close event against the transfer-out confirmed
              // page, with the same null arguments and constant.
              AnalyticsTracker.TrackerDefaults.trackElementInteractionDefault(page.getTrackingGateway(), SavingsEvents.INSTANCE.getSavingsTransferOutConfirmationPageClose(), SavingsEvents.INSTANCE.getSavingsTransferOutConfirmedPage(), UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, 1020);
              break;
            default:
              // Any other flow type throws before close is reached, so tracking and closing happen
              // only for the two listed flows.
              throw new NoWhenBranchMatchedException();
          }
          // Closing runs only after tracking, so the event is recorded before navigation leaves
          // the page.
          page.getFlowNavigation().close(page.getContext());
          return Unit.INSTANCE;
        };
        // Storing the lambda lets later passes with the same container reuse it instead of
        // allocating a new one.
        composer.updateRememberedValue(value);
      }
      Function0 callItem = (Function0) value;
      composer.endReplaceGroup();

      int itemStability = Item.$stable;
      // Item.$stable, shifted left by three bits, is passed as the final int argument after the
      // composer.
      DepositConfirmationSheetKt.showDepositConfirmation(title, items, flowType, topPadding, callItem, composer, itemStability << 3);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
