/*
 * Zero-argument callback that replays a captured position and MerchantUi into onSelect and returns
 * Unit.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemActionRunnable implements Function0 {
    public final Function2 onSelect;
    public final int index;
    public final MerchantUi item;

    public ItemActionRunnable(Function2 onSelect, int index, MerchantUi item) {
        this.onSelect = onSelect;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Integer indexValue = index;
        // No null check guards onSelect, so a null handler throws NullPointerException; index 7
        // arrives as Integer 7.
        onSelect.invoke(indexValue, item);
        return Unit.INSTANCE;
    }
}
