/*
 * Compose restart lambda for DepositWithdrawFormContent. It captures the form state, event
 * handler, material ModalBottomSheetState, coroutine scope, state holder, sheet height and
 * changed-flags, then replays that exact call with the new composer whenever the scope recomposes.
 * Each captured object is passed through unchanged, so the rerun sees the same instances as the
 * first call.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import events.UiEventHandler;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableDepositWithdrawPanel
implements Function2 {
  public final UiEventHandler eventHandler;
  public final float sheetHeight;
  public final CoroutineScope scopeHolder;
  public final DepositWithdrawFormPageState state;
  public final DepositWithdrawStateHolder stateHolder;
  public final ModalBottomSheetState sheetState;
  public final int flags;

  public ComposableDepositWithdrawPanel(DepositWithdrawFormPageState depositWithdrawFormPageState, UiEventHandler uiEventHandler, ModalBottomSheetState sheetState, CoroutineScope coroutineScopeHolder, DepositWithdrawStateHolder depositWithdrawStateHolder, float f, int n) {
    this.state = depositWithdrawFormPageState;
    this.eventHandler = uiEventHandler;
    this.sheetState = sheetState;
    this.scopeHolder = coroutineScopeHolder;
    this.stateHolder = depositWithdrawStateHolder;
    this.sheetHeight = f;
    this.flags = n;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    // Only the stored flags feed the rerun. OR-ing in bit 0 marks it as forced before
    // updateChangedFlags normalizes the rest.
    int n = this.flags | 1;
    n = RecomposeScopeImplKt.updateChangedFlags(n);
    DepositWithdrawBottomSheetKt.DepositWithdrawFormContent(this.state, this.eventHandler, this.sheetState, this.scopeHolder, this.stateHolder, this.sheetHeight, composer, n);
    return Unit.INSTANCE;
  }
}
