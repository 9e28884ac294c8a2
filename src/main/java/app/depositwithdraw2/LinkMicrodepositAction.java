/*
 * Click action for the link-with-existing-microdeposit modal. On each invoke it reads the value of
 * that modal's first CTA from the captured Loaded form state. It then hands that value, with the
 * event handler, coroutine scope, material bottom sheet state and state holder, to
 * handleSheetAction.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import kotlinx.coroutines.CoroutineScope;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

public final class LinkMicrodepositAction
implements Function0 {
  public final UiEventHandler eventHandler;
  public final CoroutineScope scopeHolder;
  public final ModalBottomSheetState sheetState;
  public final DepositWithdrawStateHolder stateHolder;
  public final DepositWithdrawFormPageState.Loaded this_apply;

  public LinkMicrodepositAction(DepositWithdrawStateHolder depositWithdrawStateHolder, CoroutineScope coroutineScopeHolder, UiEventHandler uiEventHandler, DepositWithdrawFormPageState.Loaded loaded, ModalBottomSheetState sheetState) {
    this.this_apply = loaded;
    this.eventHandler = uiEventHandler;
    this.scopeHolder = coroutineScopeHolder;
    this.sheetState = sheetState;
    this.stateHolder = depositWithdrawStateHolder;
  }

  @Override
  public final Object invoke() {
    String string = this.this_apply.getAccountsDrawer().getLinkWithExistingMicrodepositModal().getCta1().getValue();
    UiEventHandler uiEventHandler = this.eventHandler;
    // Both trailing arguments are null here. The verify-info actions pass a plaid item ID as the
    // first of them instead.
    DepositWithdrawBottomSheetKt.handleSheetAction(string, uiEventHandler, this.scopeHolder, this.sheetState, this.stateHolder, null, null);
    return Unit.INSTANCE;
  }
}
