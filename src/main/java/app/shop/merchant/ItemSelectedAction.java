/*
 * Sends a FeedAction.CategoryFilterClickAction for the category filter at index to onSelect,
 * asking to flip that filter's selection.
 */
package app.shop.merchant;

import app.feed.action.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import merchant.browser.filter.CategoryFilterModel;

public final class ItemSelectedAction implements Function0 {
    public final int index;
    public final Function1 onSelect;
    public final kotlinx.collections.immutable.ImmutableList items;

    public ItemSelectedAction(int index, Function1 onSelect, kotlinx.collections.immutable.ImmutableList immutableList) {
        this.onSelect = onSelect;
        this.items = immutableList;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The new value is the negation of the item's current isSelected, so a selected item
        // yields false and an unselected one yields true. Both lookups happen at invoke time, so
        // index must be in range then.
        FeedAction.CategoryFilterClickAction categoryFilterClickAction = new FeedAction.CategoryFilterClickAction(((CategoryFilterModel) this.items.get(this.index)).getId(), !((CategoryFilterModel) this.items.get(this.index)).isSelected());
        this.onSelect.invoke(categoryFilterClickAction);
        return Unit.INSTANCE;
    }
}
