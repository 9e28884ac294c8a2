package app.ui.callbacks;

import app.feed.action.FeedAction;

import filter.state.FilterBaseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zw.b_2;

public final class PageItemAction implements Function0 {
  public final Function1 callback;
  public final b_2 items;
  public final int index;

  public PageItemAction(int index, Function1 callback, b_2 items) {
    this.callback = callback;
    this.items = items;
    this.index = index;
  }

  @Override
  public Object invoke() {
    b_2 filterItems = items;
    int idx = index;
    // Reads items at index on each invocation, so the list contents at call time decide the
    // optionId. The element must be a FilterBaseState.
    FilterBaseState item = (FilterBaseState) filterItems.get(idx);
    String optionId = item.optionId;
    FeedAction.QuickFilterImpressed quickFilterImpressed = new FeedAction.QuickFilterImpressed(optionId);
    callback.invoke(quickFilterImpressed);
    return Unit.INSTANCE;
  }
}
