/*
 * Click callback that passes the stored index, boxed as Integer, and the merchant item to the
 * select handler.
 */
package app.shop.merchant;

import app.feed.action.MerchantUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemSelectAction implements Function0 {
    public final Function2<Integer, MerchantUi, Unit> onItemSelect;
    public final int index;
    public final MerchantUi item;

    public ItemSelectAction(Function2<? super Integer, ? super MerchantUi, Unit> function2, int index, MerchantUi merchantUi) {
        this.onItemSelect = (Function2<Integer, MerchantUi, Unit>) function2;
        this.index = index;
        this.item = merchantUi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The handler is called directly, so it must be non-null by the time the click fires.
        this.onItemSelect.invoke(Integer.valueOf(this.index), this.item);
        return Unit.INSTANCE;
    }
}
