/*
 * Click callback that reports a merchant item's position and data to an optional item-click
 * handler.
 */
package app.shop.merchant;

import app.feed.action.MerchantUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemClickAction implements Function0<Unit> {
    public final Function2<Integer, MerchantUi, Unit> onItemClick;
    public final int index;
    public final MerchantUi ui;

    public ItemClickAction(Function2<? super Integer, ? super MerchantUi, Unit> function2, int index, MerchantUi merchantUi) {
        this.onItemClick = (Function2<Integer, MerchantUi, Unit>) function2;
        this.index = index;
        this.ui = merchantUi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A null handler turns the click into a no-op. Invoke still returns Unit, so for example
        // index 3 is simply dropped.
        if (this.onItemClick != null) {
            this.onItemClick.invoke(Integer.valueOf(this.index), this.ui);
        }
        return Unit.INSTANCE;
    }
}
