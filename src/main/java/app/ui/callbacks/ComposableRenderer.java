/*
 * Captures every argument of a SectionsList call and replays them whenever it is invoked with a
 * Composer. The sections list can then be composed again with the same loaded state, scroll state,
 * flags, callbacks, modifier and theme.
 */
package app.ui.callbacks;

import androidx.compose.ui.Modifier;

import datetime.Clock;
import app.shop.state.HomeState;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableRenderer implements Function2 {
  public final HomeState.Loaded holder;
  public final LazyListState scrollState;
  /**
   * Passed through unchanged as the third SectionsList argument. Only changedBits is altered
   * before the call.
   */
  public final int flags;
  public final Function1 onChange;
  public final Function2 content;
  public final Modifier modifier;
  public final Clock theme;
  public final int changedBits;

  public ComposableRenderer(HomeState.Loaded holder, LazyListState scrollState, int flags, Function1 function1, Function2 function2, Modifier modifier, Clock theme, int changedBits) {
    this.holder = holder;
    this.scrollState = scrollState;
    this.flags = flags;
    this.onChange = function1;
    this.content = function2;
    this.modifier = modifier;
    this.theme = theme;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    ((Integer)o1).intValue();
    // The lowest bit of the stored bits is set before updateChangedFlags, so 4 becomes 5 and 5
    // stays 5. The result is SectionsList's changed-flags argument.
    int updated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    Modifier modifier = this.modifier;
    Clock theme = this.theme;
    SectionsListKt.SectionsList(holder, scrollState, flags, onChange, content, modifier, theme, composer, updated);
    return Unit.INSTANCE;
  }
}
