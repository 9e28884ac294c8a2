package pelvofen.limits.ui;

import androidx.compose.ui.e_2;
import events.UiEventHandler;
import app.limits3.LimitsPageState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class LimitsSectionContentLambda implements Function2 {
  public final e_2 modifier;
  public final LimitsPageState2.LimitsPageStateLoaded state;
  public final UiEventHandler onEvent;
  public final int flags;
  public LimitsSectionContentLambda(e_2 modifier, LimitsPageState2.LimitsPageStateLoaded state, UiEventHandler onEvent, int flags) {
    this.modifier = modifier;
    this.state = state;
    this.onEvent = onEvent;
    this.flags = flags;
  }
  /**
   * Bit 0 is always set on flags: 0 becomes 1, 64 becomes 65, and a value that already has bit 0
   * stays the same.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    LimitsSection.Content(this.modifier, this.state, this.onEvent, p, J0_2.a(this.flags | 1));
    return Unit.INSTANCE;
  }
}
