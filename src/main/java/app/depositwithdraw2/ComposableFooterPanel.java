/*
 * Compose restart lambda that re-invokes WithdrawSheetContainer with the stored flags, state
 * holder, coroutine scope, event handler, Loaded form state and material3 SheetState. The callee
 * takes the flags first and the composer last, and the composer is supplied only when the lambda
 * runs.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import kotlinx.coroutines.CoroutineScope;

import events.UiEventHandler;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableFooterPanel
implements Function2 {
  public final UiEventHandler $eventHandler;
  public final CoroutineScope $scopeHolder;
  public final SheetState $sheetState;
  public final DepositWithdrawStateHolder $stateHolder;
  public final DepositWithdrawFormPageState.Loaded $state;
  public final int flags;

  /**
   * The arguments arrive in the same order WithdrawSheetContainer takes them; only the composer is
   * added at invoke time.
   */
  public ComposableFooterPanel(int n, DepositWithdrawStateHolder depositWithdrawStateHolder, CoroutineScope coroutineScopeHolder, UiEventHandler uiEventHandler, DepositWithdrawFormPageState.Loaded loaded, SheetState sheetState) {
    this.$state = loaded;
    this.$sheetState = sheetState;
    this.$stateHolder = depositWithdrawStateHolder;
    this.$scopeHolder = coroutineScopeHolder;
    this.$eventHandler = uiEventHandler;
    this.flags = n;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    ((Integer)o1).getClass();
    // The flags come from the stored value with bit 0 set, which Compose reads as a forced call.
    // The incoming Integer is only cast.
    int n = this.flags | 1;
    n = RecomposeScopeImplKt.updateChangedFlags(n);
    CoroutineScope coroutineScopeHolder = this.$scopeHolder;
    UiEventHandler uiEventHandler = this.$eventHandler;
    DepositWithdrawFormPageState.Loaded loaded = this.$state;
    SheetState sheetState = this.$sheetState;
    DepositWithdrawBottomSheetKt.WithdrawSheetContainer(n, this.$stateHolder, coroutineScopeHolder, uiEventHandler, loaded, sheetState, composer);
    return Unit.INSTANCE;
  }
}
