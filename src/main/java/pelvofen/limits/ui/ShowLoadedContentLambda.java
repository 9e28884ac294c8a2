package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

/**
 * Renders the loaded limits state with the callbacks captured at construction each time it is
 * invoked.
 */
public final class ShowLoadedContentLambda implements Function2 {
  public final LimitsPageState2.LimitsPageStateLoaded state;
  public final UiEventHandler onEvent;
  public final Function1 onChange;
  public final Function1 onSelect;
  public ShowLoadedContentLambda(LimitsPageState2.LimitsPageStateLoaded state, UiEventHandler onEvent, Function1 onChange, Function1 onSelect, int changed) {
    this.state = state;
    this.onEvent = onEvent;
    this.onChange = onChange;
    this.onSelect = onSelect;
  }
  /**
   * p1 must be an l_2 and p2 a non-null Number, or a cast or unboxing throws before anything
   * renders.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    LimitsContent.showLoadedContent(this.state, this.onEvent, this.onChange, this.onSelect, p, J0_2.a(65));
    return Unit.INSTANCE;
  }
}
