/*
 * Holds a two-argument action with a fixed index and item, and on each invoke calls it with those
 * same two values.
 */
package app.feed.item;

import app.feed.action.ItemUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryIndexedAction implements Function0 {
    public final Function2 action;

    public final int index;

    public final ItemUi item;

    public RetryIndexedAction(Function2 function2, int index, ItemUi itemUi) {
        this.action = function2;
        this.index = index;
        this.item = itemUi;
    }

    @Override
    public final Object invoke() {
        // The index is boxed first, so the action receives an Integer as its first argument and
        // the item as its second.
        this.action.invoke(Integer.valueOf(this.index), this.item);
        return Unit.INSTANCE;
    }
}
