/*
 * Compose callback that redraws OblaViaSheetKt.linkedAccountsList with the handler, item list and
 * bottom sheet state captured at construction. The composer argument is cast to Composer. The
 * caller's change value is only checked to be an Integer and is then replaced by one derived from
 * the stored flags.
 */
package app.savings.ui2;

import events.UiEventHandler;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemsLambda implements Function2 {
  public final UiEventHandler onEvent;
  public final ImmutableList items;
  public final ModalBottomSheetState sheetState;
  /**
   * Raw change flags captured at construction. Bit 0 is set at each invoke, so an odd value such
   * as 5 passes through unchanged.
   */
  public final int flags;

  public ItemsLambda(UiEventHandler onEvent, ImmutableList items, ModalBottomSheetState sheetState, int flags) {
    this.onEvent = onEvent;
    this.items = items;
    this.sheetState = sheetState;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Unlike the fixed-value lambdas, the stored flags feed the change value with bit 0 forced on.
    // For example, flags 6 gives RecomposeScopeImplKt.updateChangedFlags(7).
    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    ImmutableList items = this.items;
    ModalBottomSheetState sheetState = this.sheetState;
    OblaViaSheetKt.linkedAccountsList(onEvent, items, sheetState, composer, changed);
    return Unit.INSTANCE;
  }
}
