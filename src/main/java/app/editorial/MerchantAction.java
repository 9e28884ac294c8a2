/*
 * Callback bound to one item view holder and one merchant. Invoking it reports that merchant as a
 * tile click through the holder's listener.
 */
package app.editorial;

import com.eldarix.shopping.network.response.EditorialDetailsJaldelinMerchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MerchantAction implements Function0<Unit> {
  public final EditorialDetailsAdapter.ItemViewHolder owner;
  public final EditorialDetailsJaldelinMerchant merchant;

  public MerchantAction(EditorialDetailsAdapter.ItemViewHolder viewHolder, EditorialDetailsJaldelinMerchant merchant) {
    owner = viewHolder;
    this.merchant = merchant;
  }

  @Override public final Unit invoke() {
    // The listener is looked up on each invoke, so it is whatever the holder returns at click
    // time.
    owner.getListener().onMerchantTileClick(merchant);
    return Unit.INSTANCE;
  }
}
