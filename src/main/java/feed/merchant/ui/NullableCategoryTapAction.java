/*
 * Tap callback that passes its stored index and category to a selection handler, if one was given,
 * then returns Unit.
 */
package feed.merchant.ui;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NullableCategoryTapAction implements Function0 {
    public final Function2 onSelect;
    public final int index;
    public final MerchantCategory category;

    public NullableCategoryTapAction(Function2 onSelect, int index, MerchantCategory category) {
        this.onSelect = onSelect;
        this.index = index;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        Function2 function2 = onSelect;
        // A null onSelect turns the tap into a no-op. The index is passed through unchanged,
        // unlike CategoryTapAction, which doubles it.
        if (function2 != null) {
            function2.invoke(index, category);
        }
        return Unit.INSTANCE;
    }
}
