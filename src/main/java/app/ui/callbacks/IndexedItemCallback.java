/*
 * Defers a two-argument call: it captures a position and a section when built and passes both to
 * the stored block each time it is invoked.
 */
package app.ui.callbacks;

import app.shop.merchant.Section2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedItemCallback implements Function0<Unit> {
    public final Function2<Integer, Section2, Unit> block;
    public final int index;
    public final Section2 item;

    public IndexedItemCallback(Function2<? super Integer, ? super Section2, Unit> block, int index, Section2 item) {
        this.block = (Function2<Integer, Section2, Unit>) block;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        // The index is boxed to Integer here to match the block's declared parameter type.
        this.block.invoke(this.index, this.item);
        return Unit.INSTANCE;
    }
}
