/*
 * Binds one promotion item to a one-argument handler so it fits where a no-argument callback is
 * expected. Every invoke forwards the same item.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import promotions.PromotionsResponse.PromotionImageDataModel;

public final class ItemAction implements Function0 {
    public final Function1 onAction;
    public final PromotionImageDataModel item;

    public ItemAction(Function1 onAction, PromotionImageDataModel item) {
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(this.item);
        return Unit.INSTANCE;
    }
}
