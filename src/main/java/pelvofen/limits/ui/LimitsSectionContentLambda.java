/*
 * Compose restart lambda that redraws the limits section with the captured modifier, loaded state
 * and handler, carrying a stored flags value into each redraw.
 */
package pelvofen.limits.ui;

import androidx.compose.ui.Modifier;
import events.UiEventHandler;
import app.limits3.LimitsPageState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LimitsSectionContentLambda implements Function2 {
  public final Modifier modifier;
  public final LimitsPageState2.LimitsPageStateLoaded state;
  public final UiEventHandler onEvent;
  /**
   * Value from the original call, reused on each redraw.
   */
  public final int flags;
  public LimitsSectionContentLambda(Modifier modifier, LimitsPageState2.LimitsPageStateLoaded state, UiEventHandler onEvent, int flags) {
    this.modifier = modifier;
    this.state = state;
    this.onEvent = onEvent;
    this.flags = flags;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // flags | 1 always sets the low bit and keeps the rest; for example, flags 6 becomes 7 and
    // flags 7 stays 7 before updateChangedFlags.
    LimitsSectionKt.LimitsSection(this.modifier, this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
    return Unit.INSTANCE;
  }
}
