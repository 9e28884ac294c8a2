/*
 * Typed no-argument callback that forwards a fixed index and MerchantUi to an optional selection
 * handler and yields Unit in both cases.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedSelectRunnable implements Function0<Unit> {
    public final Function2<Integer, MerchantUi, Unit> onSelect;
    public final int index;
    public final MerchantUi item;

    public IndexedSelectRunnable(Function2<? super Integer, ? super MerchantUi, Unit> onSelect, int index, MerchantUi item) {
        this.onSelect = (Function2<Integer, MerchantUi, Unit>) onSelect;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        Function2<Integer, MerchantUi, Unit> onSelect = this.onSelect;
        // A null handler skips the call; otherwise index is boxed and passed before item, so index
        // 1 produces onSelect(1, item).
        if (onSelect != null) {
            onSelect.invoke(index, item);
        }
        return Unit.INSTANCE;
    }
}
