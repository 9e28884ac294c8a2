/*
 * Click callback that forwards the stored promotion item to onAction only if enabled was true at
 * construction; otherwise it does nothing. Either way it returns Unit.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import promotions.PromotionsResponse.PromotionImageDataModel;

public final class ConditionalItemAction implements Function0 {
    public final boolean enabled;
    public final Function1<PromotionImageDataModel, Unit> onAction;
    public final PromotionImageDataModel item;

    public ConditionalItemAction(boolean enabled, Function1<? super PromotionImageDataModel, Unit> onAction, PromotionImageDataModel item) {
        this.enabled = enabled;
        this.onAction = (Function1<PromotionImageDataModel, Unit>) onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // enabled is fixed per instance, so reflecting a changed flag needs a new
        // ConditionalItemAction.
        if (this.enabled) {
            this.onAction.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
