/*
 * Click action for the verify-info modal's second CTA. It reads getCta2's value from the captured
 * Loaded state and the plaid item ID of the verify sheet's instrument. It sends both through
 * handleSheetAction with the event handler, scope, bottom sheet state and state holder. Apart from
 * the CTA it reads, it is identical to LoadedCta1Action, so the CTA value is the only argument
 * that differs between the two.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import kotlinx.coroutines.CoroutineScope;

import events.UiEventHandler;

import app.depositwithdraw.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

public final class LoadedCta2Action
implements Function0 {
  public final UiEventHandler eventHandler;
  public final CoroutineScope scopeHolder;
  public final ModalBottomSheetState sheetState;
  public final DepositWithdrawStateHolder stateHolder;
  public final DepositWithdrawFormPageState.Loaded this_apply;
  public final SheetState.VerifyPlaidInfoSheet verifyPlaidInfo;

  public LoadedCta2Action(DepositWithdrawFormPageState.Loaded loaded, UiEventHandler uiEventHandler, CoroutineScope coroutineScopeHolder, ModalBottomSheetState sheetState, DepositWithdrawStateHolder depositWithdrawStateHolder, SheetState.VerifyPlaidInfoSheet verifyPlaidInfo) {
    this.this_apply = loaded;
    this.eventHandler = uiEventHandler;
    this.scopeHolder = coroutineScopeHolder;
    this.sheetState = sheetState;
    this.stateHolder = depositWithdrawStateHolder;
    this.verifyPlaidInfo = verifyPlaidInfo;
  }

  @Override
  public final Object invoke() {
    String string2 = this.this_apply.getAccountsDrawer().getVerifyInfoModal().getCta2().getValue();
    // Read on each invoke from the sheet captured at construction. It becomes handleSheetAction's
    // sixth argument, and the seventh is null.
    String string3 = this.verifyPlaidInfo.getInstrument().getPlaidItemId();
    UiEventHandler uiEventHandler = this.eventHandler;
    DepositWithdrawBottomSheetKt.handleSheetAction(string2, uiEventHandler, this.scopeHolder, this.sheetState, this.stateHolder, string3, null);
    return Unit.INSTANCE;
  }
}
