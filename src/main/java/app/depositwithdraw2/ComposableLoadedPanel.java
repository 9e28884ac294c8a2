/*
 * Compose restart lambda that re-invokes SheetBody with the captured state holder, coroutine
 * scope, event handler, Loaded form state and material3 SheetState whenever its scope recomposes.
 * SheetBody takes the flags first and the composer last.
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

public final class ComposableLoadedPanel
implements Function2 {
  public final UiEventHandler $eventHandler;
  public final CoroutineScope $scopeHolder;
  public final SheetState $sheetState;
  public final DepositWithdrawStateHolder $stateHolder;
  public final DepositWithdrawFormPageState.Loaded $state;
  public final int flags;

  /**
   * The constructor uses the same argument order as the SheetBody call below; only the composer is
   * added later, at invoke time.
   */
  public ComposableLoadedPanel(int n, DepositWithdrawStateHolder depositWithdrawStateHolder, CoroutineScope coroutineScopeHolder, UiEventHandler uiEventHandler, DepositWithdrawFormPageState.Loaded loaded, SheetState sheetState) {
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
    // updateChangedFlags then normalizes the remaining bits.
    int n = this.flags | 1;
    n = RecomposeScopeImplKt.updateChangedFlags(n);
    CoroutineScope coroutineScopeHolder = this.$scopeHolder;
    UiEventHandler uiEventHandler = this.$eventHandler;
    DepositWithdrawFormPageState.Loaded loaded = this.$state;
    SheetState sheetState = this.$sheetState;
    DepositWithdrawBottomSheetKt.SheetBody(n, this.$stateHolder, coroutineScopeHolder, uiEventHandler, loaded, sheetState, composer);
    return Unit.INSTANCE;
  }
}
