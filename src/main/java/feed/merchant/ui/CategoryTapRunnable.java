/*
 * Callback object that, when run, reports a stored position and MerchantCategory to onSelect and
 * returns Unit.
 */
package feed.merchant.ui;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryTapRunnable implements Function0 {
    public final Function2<Integer, MerchantCategory, Unit> onSelect;
    public final int index;
    public final MerchantCategory category;

    public CategoryTapRunnable(Function2<? super Integer, ? super MerchantCategory, Unit> onSelect,
            int index, MerchantCategory category) {
        this.onSelect = (Function2<Integer, MerchantCategory, Unit>) onSelect;
        this.index = index;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        Integer indexValue = index;
        MerchantCategory category = this.category;
        // There is no null check on onSelect, so a null handler throws NullPointerException here;
        // the int index is boxed first, so 3 becomes Integer 3.
        onSelect.invoke(indexValue, category);
        return Unit.INSTANCE;
    }
}
