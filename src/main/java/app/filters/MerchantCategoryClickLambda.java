/*
 * Click handler that reports a merchant category toggle to a two-argument callback.
 */
package app.filters;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MerchantCategoryClickLambda implements Function0 {
    public final Function2 callback;
    public final MerchantCategory category;
    public final boolean selected;

    public MerchantCategoryClickLambda(Function2 callback, MerchantCategory category, boolean selected) {
        this.callback = callback;
        this.category = category;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // Sends the category id with the selection inverted: a selected category asks for false,
        // an unselected one for true. The callback's result is ignored.
        callback.invoke(category.getId(), Boolean.valueOf(!this.selected));
        return Unit.INSTANCE;
    }
}
