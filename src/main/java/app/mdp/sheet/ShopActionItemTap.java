/*
 * Binds one ShopActionItem to the long-click callback as a no-argument function; each invoke
 * passes that same item and returns Unit.
 */
package app.mdp.sheet;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopActionItemTap implements Function0 {
  public final Function1<? super ShopActionItem, Unit> onItemLongClick;
  /**
   * Holds the whole ShopActionItem rather than a separate identifier, and the callback receives
   * this object.
   */
  public final ShopActionItem itemId;
  public ShopActionItemTap(Function1<? super ShopActionItem, Unit> onItemLongClick, ShopActionItem shopActionItem) {
    this.onItemLongClick = onItemLongClick;
    this.itemId = shopActionItem;
  }
  @Override
  public final Object invoke() {
    this.onItemLongClick.invoke(this.itemId);
    return Unit.INSTANCE;
  }
}
