/*
 * Ties a click handler that may be null to one merchant and its index, so it can be fired later
 * without arguments.
 */
package app.shop.merchant;

import app.feed.action.MerchantUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NullableCallback implements Function0<Unit> {
    public final int $index;
    public final MerchantUi $item;
    /**
     * May be null; the constructor takes a handler with wider parameter types and stores it under
     * the narrower type through an unchecked cast.
     */
    public final Function2<Integer, MerchantUi, Unit> $onClick;

    public NullableCallback(Function2<? super Integer, ? super MerchantUi, Unit> onClick, int index, MerchantUi item) {
        this.$onClick = (Function2<Integer, MerchantUi, Unit>) onClick;
        this.$index = index;
        this.$item = item;
    }

    // Function0.invoke (if onClick != null -> invoke, else Unit)
    public final Unit invoke() {
        Function2<Integer, MerchantUi, Unit> onClick = this.$onClick;
        if (onClick != null) {
            // The index is boxed to Integer because the handler is typed Function2<Integer,
            // MerchantUi, Unit>.
            Integer idx = this.$index;
            MerchantUi item = this.$item;
            onClick.invoke(idx, item);
        }
        return Unit.INSTANCE;
    }
}
