/*
 * Reports an impression for one quick filter. On invoke it looks up the item at the stored index,
 * reads its option ID and sends a QuickFilterImpressed action to the callback.
 */
package app.ui.callbacks;

import app.feed.action.FeedAction;

import filter.state.FilterBaseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class PageItemAction implements Function0 {
  public final Function1 callback;
  public final ImmutableList items;
  public final int index;

  public PageItemAction(int index, Function1 callback, ImmutableList items) {
    this.callback = callback;
    this.items = items;
    this.index = index;
  }

  @Override
  public Object invoke() {
    ImmutableList filterItems = items;
    int idx = index;
    // The lookup happens at invoke time. An index outside the list throws
    // IndexOutOfBoundsException, and an item that is not a FilterBaseState throws
    // ClassCastException.
    FilterBaseState item = (FilterBaseState) filterItems.get(idx);
    String optionId = item.getOptionId();
    FeedAction.QuickFilterImpressed quickFilterImpressed = new FeedAction.QuickFilterImpressed(optionId);
    callback.invoke(quickFilterImpressed);
    return Unit.INSTANCE;
  }
}
