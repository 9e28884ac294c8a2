/*
 * Click callback for one ShopActionItem at a list position: each invoke builds a
 * MapSearchAction.ShopActionClicked from the item's action and the captured index, hands it to
 * onAction and returns Unit.
 */
package app.search4;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class ShopActionItemCallbackL implements Function0 {

    public final Function1 onAction;
    public final ShopActionItem item;
    public final int index;

    public ShopActionItemCallbackL(Function1 onAction, ShopActionItem item, int index) {
        this.onAction = onAction;
        this.item = item;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item's action is fetched on every invoke, not cached in the constructor, so later
        // clicks follow any change to it.
        MapSearchAction.ShopActionClicked clicked = new MapSearchAction.ShopActionClicked(item.getAction(), index);
        onAction.invoke(clicked);
        return Unit.INSTANCE;
    }
}
