/*
 * Compose restart lambda that redraws the deposit/withdraw bottom sheet. It keeps the state, event
 * handler, sheet height and saved changed-flags, and on each recomposition calls BottomSheet again
 * with the composer it is given.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableDepositWithdrawForm
implements Function2 {
  public final UiEventHandler eventHandler;
  public final float sheetHeight;
  public final DepositWithdrawFormPageState state;
  public final int flags;

  public ComposableDepositWithdrawForm(DepositWithdrawFormPageState depositWithdrawFormPageState, UiEventHandler uiEventHandler, float f, int n2) {
    this.state = depositWithdrawFormPageState;
    this.eventHandler = uiEventHandler;
    this.sheetHeight = f;
    this.flags = n2;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).intValue();
    // The flags come from the stored value, not the incoming argument. Setting bit 0 before
    // updateChangedFlags makes Compose treat the rerun as a forced call.
    int n = this.flags | 1;
    n = RecomposeScopeImplKt.updateChangedFlags(n);
    DepositWithdrawBottomSheetKt.BottomSheet(this.state, this.eventHandler, this.sheetHeight, composer, n);
    return Unit.INSTANCE;
  }
}
