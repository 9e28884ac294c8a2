/*
 * Callback that, when run, passes its stored index and MerchantCategory to onSelect and returns
 * Unit once the handler finishes.
 */
package feed.merchant.ui;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryCallbackRunnable implements Function0 {
    public final Function2<Integer, MerchantCategory, Unit> onSelect;
    public final int index;
    public final MerchantCategory category;

    public CategoryCallbackRunnable(Function2<? super Integer, ? super MerchantCategory, Unit> onSelect,
            int index, MerchantCategory category) {
        this.onSelect = (Function2<Integer, MerchantCategory, Unit>) onSelect;
        this.index = index;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        Integer indexValue = index;
        MerchantCategory category = this.category;
        // onSelect is called with no null check, so it must be non-null or invoke throws
        // NullPointerException; index 0 arrives as Integer 0.
        onSelect.invoke(indexValue, category);
        return Unit.INSTANCE;
    }
}
