/*
 * Binds an index and an item to a two-argument action so the pair can be fired later as a
 * zero-argument callback.
 */
package app.feed.item;

import app.feed.action.ItemUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function0 {
    public final Function2 action;

    public final int index;

    public final ItemUi item;

    public IndexedAction(Function2 function2, int index, ItemUi itemUi) {
        this.action = function2;
        this.index = index;
        this.item = itemUi;
    }

    @Override
    public final Object invoke() {
        // The index is boxed, and the action gets it as the first argument and the item as the
        // second.
        this.action.invoke(Integer.valueOf(this.index), this.item);
        return Unit.INSTANCE;
    }
}
