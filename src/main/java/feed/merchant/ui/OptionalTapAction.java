/*
 * Tap callback that passes its stored index and merchant to an optional two-argument handler, then
 * returns Unit.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionalTapAction implements Function0 {
    public final Function2 action;
    public final int index;
    public final MerchantUi merchantItem;

    public OptionalTapAction(Function2 action, int index, MerchantUi merchantItem) {
        this.action = action;
        this.index = index;
        this.merchantItem = merchantItem;
    }

    @Override
    public final Object invoke() {
        Function2 action = this.action;
        // The field is copied to a local before the null check. A null action makes the tap a
        // no-op, and the index is passed unchanged.
        if (action != null) {
            action.invoke(index, merchantItem);
        }

        return Unit.INSTANCE;
    }
}
