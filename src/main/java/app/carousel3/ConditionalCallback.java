/*
 * Zero-argument callback that hands a captured CarouselPromotionItemData to a one-argument
 * handler, but only when the flag captured at construction is true.
 */
package app.carousel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {
    public final boolean condition;
    public final Function1<CarouselPromotionItemData, Unit> $invokeIfTrue;
    public final CarouselPromotionItemData this_withCallback;

    public ConditionalCallback(boolean condition, Function1<? super CarouselPromotionItemData, Unit> invokeIfTrue, CarouselPromotionItemData item) {
        this.condition = condition;
        // The unchecked cast narrows the wildcard type so the field can be invoked with the item.
        this.$invokeIfTrue = (Function1<CarouselPromotionItemData, Unit>) invokeIfTrue;
        this.this_withCallback = item;
    }

    @Override
    public final Object invoke() {
        // The condition is fixed at construction, so when it is false every invocation does
        // nothing.
        if (this.condition) {
            this.$invokeIfTrue.invoke(this.this_withCallback);
        }
        return Unit.INSTANCE;
    }
}
