/*
 * Reports an impression for one category filter. It reads the item at index from items and sends a
 * FeedAction.CategoryFilterImpress carrying that index and the item's id to onSelect.
 */
package app.shop.merchant;

import app.feed.action.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import merchant.browser.filter.CategoryFilterModel;

public final class ItemClickAction2 implements Function0 {
    public final Function1 onSelect;
    public final int index;
    public final kotlinx.collections.immutable.ImmutableList items;

    public ItemClickAction2(int index, Function1 onSelect, kotlinx.collections.immutable.ImmutableList immutableList) {
        this.onSelect = onSelect;
        this.index = index;
        this.items = immutableList;
    }

    @Override
    public final Object invoke() {
        // The list is read when invoke runs, not at construction, so index must be within items'
        // bounds at that moment.
        FeedAction.CategoryFilterImpress categoryFilterImpress = new FeedAction.CategoryFilterImpress(this.index, ((CategoryFilterModel) this.items.get(this.index)).getId());
        this.onSelect.invoke(categoryFilterImpress);
        return Unit.INSTANCE;
    }
}
