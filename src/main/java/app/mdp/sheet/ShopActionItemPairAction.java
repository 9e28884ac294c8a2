/*
 * Bundles a primary and a secondary ShopActionItem with separate click and long-click callbacks,
 * and on invoke renders them through MdpBottomSheetComposables.ShopActionButtons with the caller's
 * Composer. Both callbacks and both items keep their constructor order when forwarded. Because
 * each pair shares a type, swapped arguments would compile and then route taps to the wrong
 * handler or item.
 */
package app.mdp.sheet;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShopActionItemPairAction implements Function2 {
  public final Function1<? super ShopActionItem, Unit> onItemClick;
  public final Function1<? super ShopActionItem, Unit> onItemLongClick;
  public final ShopActionItem items;
  public final ShopActionItem secondaryItems;
  public ShopActionItemPairAction(Function1<? super ShopActionItem, Unit> onItemClick, Function1<? super ShopActionItem, Unit> onItemLongClick, ShopActionItem shopActionItem, ShopActionItem secondaryShopActionItem, int changed) {
    this.onItemClick = onItemClick;
    this.onItemLongClick = onItemLongClick;
    this.items = shopActionItem;
    this.secondaryItems = secondaryShopActionItem;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be an Composer and p2 a non-null Integer, or the casts throw before anything is rendered.
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // The flags are always updateChangedFlags(1), whatever Integer value was passed.
    MdpBottomSheetComposables.ShopActionButtons(this.onItemClick, this.onItemLongClick, this.items, this.secondaryItems, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
