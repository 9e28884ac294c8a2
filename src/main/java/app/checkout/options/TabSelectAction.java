/*
 * Click callback for one tab. It reports the selection through the handler and then scrolls the
 * pager in a coroutine.
 */
package app.checkout.options;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import events.UiEventHandler;
import app.card.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
  public final UiEventHandler onAction;
  public final CoroutineScope scope;
  public final int index;
  public final androidx.compose.foundation.pager.PagerState tabState;

  public TabSelectAction(UiEventHandler onAction, int index, CoroutineScope scope, androidx.compose.foundation.pager.PagerState tabState) {
    this.onAction = onAction;
    this.index = index;
    this.scope = scope;
    this.tabState = tabState;
  }

  @Override
  public final Object invoke() {
    UiEventHandler onAction = this.onAction;
    int index = this.index;

    // onAction may be null. In that case no PayStateToggleTabSelected event is emitted, but the
    // scroll below still launches.
    if (!(onAction == null)) {
      HomeEvent.PayStateToggleTabSelected selected = new HomeEvent.PayStateToggleTabSelected(index);

      onAction.emit(selected);
    }

    // The scroll is launched on the captured scope with a default start, so invoke returns before
    // the pager moves. ScrollToTabCoroutine also receives onAction, which may be null.
    ScrollToTabCoroutine pr = new ScrollToTabCoroutine(this.tabState, index, onAction);
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pr);

    return Unit.INSTANCE;
  }
}
