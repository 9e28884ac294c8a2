/*
 * Maps an index callback onto an item callback: it fetches the element of items at the index and
 * hands it to onItem, then returns Unit.
 */
package app.loans.ui2;

/**
 * Captures items list and forwards index into onItem(items[index]).
 */
public final class IndexedItemForwarder implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onItem;
    public final kotlinx.collections.immutable.ImmutableList items;

    public IndexedItemForwarder(kotlin.jvm.functions.Function1 onItem, kotlinx.collections.immutable.ImmutableList items) {
        this.onItem = onItem;
        this.items = items;
    }

    @Override
    public Object invoke(Object indexArg) {
        // The argument must be a non-null Integer; a null or another boxed number type throws
        // before the lookup.
        int index = ((Integer) indexArg).intValue();
        this.onItem.invoke(this.items.get(index));
        return kotlin.Unit.INSTANCE;
    }
}
