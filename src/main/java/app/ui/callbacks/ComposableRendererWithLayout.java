/*
 * Captures the arguments of a ShopPageContent call, including the shared float offset state, and
 * replays them whenever it is invoked with a Composer. The same state objects are passed on every
 * call, so changes made to them between calls appear in the next composition. Two separate int
 * values travel with the call.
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
import androidx.compose.runtime.MutableFloatState;

public final class ComposableRendererWithLayout implements Function2 {
  public final HomeState.Loaded holder;
  public final LazyListState scrollState;
  public final MutableFloatState offsetState;
  public final Function1 onChange;
  public final Function2 content;
  public final Modifier modifier;
  public final Clock theme;
  public final int changedBits;
  /**
   * Kept apart from changedBits because it is forwarded without any change.
   */
  public final int layoutBits;

  public ComposableRendererWithLayout(HomeState.Loaded holder, LazyListState scrollState, MutableFloatState offsetState, Function1 function1, Function2 function2, Modifier modifier, Clock theme, int changedBits, int layoutBits) {
    this.holder = holder;
    this.scrollState = scrollState;
    this.offsetState = offsetState;
    this.onChange = function1;
    this.content = function2;
    this.modifier = modifier;
    this.theme = theme;
    this.changedBits = changedBits;
    this.layoutBits = layoutBits;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    ((Integer)o1).intValue();
    // Only changedBits gets its lowest bit set and goes through updateChangedFlags. layoutBits
    // reaches ShopPageContent as the last argument exactly as stored.
    int updated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    Clock theme = this.theme;
    int layoutBits = this.layoutBits;
    ShopPageScreenKt.ShopPageContent(holder, scrollState, offsetState, onChange, content, modifier, theme, composer, updated, layoutBits);
    return Unit.INSTANCE;
  }
}
