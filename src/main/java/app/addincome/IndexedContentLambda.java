/*
 * Compose content lambda that draws the close navigation icon with the stored UiEventHandler. It
 * passes the flags captured at construction, not those given at call time.
 */
package app.addincome;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedContentLambda implements Function2 {
  public IndexedContentLambda(UiEventHandler uiEventHandler, int flags) {
    callbacks = uiEventHandler;
    this.flags = flags;
  }

  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    // ORing 1 sets the lowest flag bit on the stored value, so flags 6 reaches updateChangedFlags
    // as 7.
    AddIncomeScreenKt.CloseNavIcon(callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
    return Unit.INSTANCE;
  }

  public final int flags;
  public final UiEventHandler callbacks;
}
