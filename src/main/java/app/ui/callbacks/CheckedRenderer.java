/*
 * Replays a showQuickFilters call whenever it is invoked with a Composer. It uses the filter
 * items, bottom-sheet state, selection callback and enabled flag captured at construction, so the
 * quick-filter panel can be composed again with exactly those arguments.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

public final class CheckedRenderer implements Function2 {
  public final ImmutableList items;
  public final ModalBottomSheetState scrollState;
  public final Function1 onSelected;
  public final boolean enabled;

  public CheckedRenderer(ImmutableList immutableList, ModalBottomSheetState scrollState, Function1 function1, boolean enabled, int i) {
    this.items = immutableList;
    this.scrollState = scrollState;
    this.onSelected = function1;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    ((Integer)o1).intValue();
    // The flags given to showQuickFilters always come from this fixed constant passed through
    // updateChangedFlags. No caller-supplied flags reach the call.
    int updated = RecomposeScopeImplKt.updateChangedFlags(65);
    ImmutableList filterItems = items;
    ModalBottomSheetState scrollState = this.scrollState;
    Function1 onSelected = this.onSelected;
    boolean enabled = this.enabled;
    FilterPanelsKt.showQuickFilters(filterItems, scrollState, onSelected, enabled, composer, updated);
    return Unit.INSTANCE;
  }
}
