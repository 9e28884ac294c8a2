package app.checkout.options;

import events.UiEventHandler;
import app.card.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tab click. It emits TabSelected(index) when onAction is non-null, then launches
 * ScrollToTabCoroutine in scope.
 */
public final class TabSelectAction implements Function0 {
  public final UiEventHandler onAction;
  public final Hw.c_2 scope;
  public final int index;
  public final g0.b_2 tabState;

  public TabSelectAction(UiEventHandler onAction, int index, Hw.c_2 scope, g0.b_2 tabState) {
    this.onAction = onAction;
    this.index = index;
    this.scope = scope;
    this.tabState = tabState;
  }

  @Override
  public final Object invoke() {
    UiEventHandler onAction = this.onAction;
    int index = this.index;

    if (!(onAction == null)) {
      HomeEvent.TabSelected selected = new HomeEvent.TabSelected(index);

      onAction.emit(selected);
    }

    // The coroutine starts even when onAction is null, and it receives that possibly null handler.
    ScrollToTabCoroutine pr = new ScrollToTabCoroutine(this.tabState, index, onAction, null);
    Cw.g_2.c(this.scope, null, null, pr, 3);

    return Unit.INSTANCE;
  }
}
