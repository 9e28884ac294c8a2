/*
 * Holds every argument of one ShopPage call and replays them whenever it is invoked with a
 * Composer. The page can then be composed again with the same loaded state, scroll state, float
 * offset state, callbacks, modifier and theme. The state objects are the same references on every
 * call, so changes made to them between calls reach the next composition.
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

public final class AnimatedComposableRenderer implements Function2 {
  public final HomeState.Loaded holder;
  public final LazyListState scrollState;
  public final MutableFloatState offsetState;
  public final Function1 onChange;
  public final Function2 content;
  public final Modifier.Companion modifier;
  public final Clock theme;

  public AnimatedComposableRenderer(HomeState.Loaded loaded, LazyListState scrollState, MutableFloatState offsetState, Function1 onChange, Function2 content, Modifier.Companion modifier, Clock theme, int i) {
    this.holder = loaded;
    this.scrollState = scrollState;
    this.offsetState = offsetState;
    this.onChange = onChange;
    this.content = content;
    this.modifier = modifier;
    this.theme = theme;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    ((Integer)o1).intValue();
    // The changed-flags argument comes from a fixed constant run through updateChangedFlags, not
    // from the caller's int, so every call passes ShopPage the same flags.
    int updated = RecomposeScopeImplKt.updateChangedFlags(28033);
    HomeState.Loaded loaded = holder;
    ShopPageKt.ShopPage(loaded, scrollState, offsetState, onChange, content, modifier, theme, composer, updated);
    return Unit.INSTANCE;
  }
}
