/*
 * Binds one ShopActionItem to a click callback as a no-argument function; each invoke calls the
 * callback with that same item and returns Unit.
 */
package app.mdp.sheet;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopActionItemClick implements Function0 {
  public final Function1<? super ShopActionItem, Unit> onItemClick;
  /**
   * Holds the whole ShopActionItem rather than a separate identifier, and the callback receives
   * this object.
   */
  public final ShopActionItem itemId;
  public ShopActionItemClick(Function1<? super ShopActionItem, Unit> onItemClick, ShopActionItem shopActionItem) {
    this.onItemClick = onItemClick;
    this.itemId = shopActionItem;
  }
  @Override
  public final Object invoke() {
    this.onItemClick.invoke(this.itemId);
    return Unit.INSTANCE;
  }
}
