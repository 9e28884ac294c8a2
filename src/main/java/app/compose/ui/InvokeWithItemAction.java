/*
 * No-argument callback that calls action with the item captured at construction and returns Unit.
 * Unlike ConditionalItemAction, no flag guards the call.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import promotions.PromotionsResponse.PromotionImageDataModel;

public final class InvokeWithItemAction implements Function0 {
    public final Function1 action;
    public final PromotionImageDataModel item;

    public InvokeWithItemAction(Function1 action, PromotionImageDataModel item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
