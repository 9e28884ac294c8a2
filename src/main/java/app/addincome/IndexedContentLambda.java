package app.addincome;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Renders the close icon wired to the captured handler.
 */
public final class IndexedContentLambda implements Function2 {
  public IndexedContentLambda(UiEventHandler uiEventHandler, int flags) {
    callbacks = uiEventHandler;
    this.flags = flags;
  }

  public Object invoke(Object obj, Object obj2) {
    z0.l_2 composer = (z0.l_2) obj;
    ((Integer) obj2).intValue();
    // flags | 1 sets the lowest bit: 6 becomes 7, while an odd value such as 5 stays 5.
    AddIncomeScreenKt.CloseNavIcon(J0_2.a(flags | 1), callbacks, composer);
    return Unit.INSTANCE;
  }

  public final int flags;
  public final UiEventHandler callbacks;
}
