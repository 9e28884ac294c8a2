/*
 * Zero-argument action that replays a captured index and MerchantCategory into onSelect when
 * triggered, returning Unit whether or not a handler ran.
 */
package feed.merchant.ui;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryClickRunnable implements Function0 {
    public final Function2<Integer, MerchantCategory, Unit> onSelect;
    public final int index;
    public final MerchantCategory category;

    public CategoryClickRunnable(Function2<? super Integer, ? super MerchantCategory, Unit> onSelect,
            int index, MerchantCategory category) {
        this.onSelect = (Function2<Integer, MerchantCategory, Unit>) onSelect;
        this.index = index;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        Function2<Integer, MerchantCategory, Unit> onSelect = this.onSelect;
        // When onSelect is null nothing runs and Unit is still returned; otherwise the index is
        // boxed and passed before the category, so index 5 becomes onSelect(5, category).
        if (onSelect != null) {
            onSelect.invoke(index, category);
        }
        return Unit.INSTANCE;
    }
}
