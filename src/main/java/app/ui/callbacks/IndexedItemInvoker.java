/*
 * Works the same as the typed indexed callback but is declared as a raw Function0; each invoke
 * hands the captured index and section to the block and returns Unit as an Object.
 */
package app.ui.callbacks;

import app.shop.merchant.Section2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedItemInvoker implements Function0 {
    public final Function2<Integer, Section2, Unit> block;
    public final int index;
    public final Section2 item;

    public IndexedItemInvoker(Function2<? super Integer, ? super Section2, Unit> block, int index, Section2 item) {
        this.block = (Function2<Integer, Section2, Unit>) block;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so repeated calls run the block again with the same two values.
        this.block.invoke(this.index, this.item);
        return Unit.INSTANCE;
    }
}
