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
    // The lowest bit of changedBits is set before J0_2.a, so 2 becomes 3. ShopLoadingError takes
    // the flags ahead of the modifier and content.
    int updated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    Modifier modifier1 = this.modifier;
    ShopLoadingErrorKt.ShopLoadingError(updated, flags, modifier1, content, composer);
    return Unit.INSTANCE;
  }
}
