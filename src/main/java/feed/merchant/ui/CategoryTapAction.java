/*
 * Click callback with no arguments. It passes its stored category and a number based on its stored
 * position to a two-argument selection callback, then returns Unit.
 */
package feed.merchant.ui;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryTapAction implements Function0 {
    public final Function2 onSelect;
    public final int index;
    public final MerchantCategory category;
    
    public CategoryTapAction(Function2 onSelect, int index, MerchantCategory category) {
        this.onSelect = onSelect;
        this.index = index;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // The position passed on is twice the stored index, boxed. For example, index 3 is
        // reported as 6.
        Integer iIndex = Integer.valueOf(index * 2);
        onSelect.invoke(iIndex, category);
        return Unit.INSTANCE;
    }
}
