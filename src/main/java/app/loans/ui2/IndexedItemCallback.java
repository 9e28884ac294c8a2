/*
 * Turns an index into an item: invoke looks up the item at that index in items, passes it to
 * onItem, and returns Unit.
 */
package app.loans.ui2;

/**
 * Indexes onItem.invoke(items[index]).
 */
public final class IndexedItemCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onItem;
    public final kotlinx.collections.immutable.ImmutableList items;

    public IndexedItemCallback(kotlin.jvm.functions.Function1 onItem, kotlinx.collections.immutable.ImmutableList items) {
        this.onItem = onItem;
        this.items = items;
    }

    @Override
    public Object invoke(Object indexArg) {
        int index = ((Integer) indexArg).intValue();
        // An out-of-range index throws from get, so onItem is not called.
        this.onItem.invoke(this.items.get(index));
        return kotlin.Unit.INSTANCE;
    }
}
