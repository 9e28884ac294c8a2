/*
 * Replays a ShopLoadingError call whenever it is invoked with a Composer. It uses the content
 * function, modifier and flags captured at construction, so the loading-error view can be composed
 * again with those arguments.
 */
package app.ui.callbacks;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class KeyedComposableRenderer implements Function2 {
  public final Function0 content;
  public final Modifier modifier;
  public final int changedBits;
  public final int flags;

  /**
   * Parameter order differs from field order: the two ints come first and the content function
   * last.
   */
  public KeyedComposableRenderer(int changedBits, int flags, Modifier modifier, Function0 function0) {
    this.content = function0;
    this.modifier = modifier;
    this.changedBits = changedBits;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    ((Integer)o1).intValue();
    // The lowest bit of changedBits is set, so 2 becomes 3.
    int updated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    Modifier modifier1 = this.modifier;
    ShopLoadingErrorKt.ShopLoadingError(content, modifier1, composer, updated, flags);
    return Unit.INSTANCE;
  }
}
