/*
 * Binds a click handler to one merchant and its position, so it can be run later with no
 * arguments; invoke boxes the stored index, passes it with the merchant to the handler and returns
 * Unit.
 */
package app.shop.merchant;

import app.feed.action.MerchantUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedCallback implements Function0 {
    public final int $index;
    public final MerchantUi $item;
    public final Function2<Integer, MerchantUi, Unit> $onClick;

    public IndexedCallback(Function2<? super Integer, ? super MerchantUi, Unit> function2, int i, MerchantUi merchantUi) {
        this.$onClick = (Function2<Integer, MerchantUi, Unit>) function2;
        this.$index = i;
        this.$item = merchantUi;
    }

    // Function0.invoke
    public final Object invoke() {
        // Unlike NullableCallback, a null handler here throws NullPointerException when invoked.
        Function2<Integer, MerchantUi, Unit> function2 = this.$onClick;
        Integer idx = this.$index;
        MerchantUi item = this.$item;
        function2.invoke(idx, item);
        return Unit.INSTANCE;
    }
}
