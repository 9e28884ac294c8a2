/*
 * Tap callback that hands its stored merchant to an optional one-argument handler and returns
 * Unit.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableSelectAction implements Function0 {
    public final Function1 onSelect;
    public final MerchantUi item;

    public NullableSelectAction(Function1 onSelect, MerchantUi item) {
        this.onSelect = onSelect;
        this.item = item;
    }
    
    @Override
    public final Object invoke() {
        Function1 function1 = onSelect;
        // When onSelect is null, nothing is called and invoke still returns Unit.
        if (function1 != null) {
            function1.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
