package pelvofen.limits.ui;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class PrimaryButtonLambda implements Function2 {
  public final String text;
  public final UiEventHandler onEvent;
  /**
   * The constructor order is changed, onEvent, text. The call order is J0_2 value, onEvent, text,
   * l_2.
   */
  public PrimaryButtonLambda(int changed, UiEventHandler onEvent, String text) {
    this.text = text;
    this.onEvent = onEvent;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    EvriFenKt.primaryButton(J0_2.a(65), this.onEvent, this.text, p);
    return Unit.INSTANCE;
  }
}
