/*
 * Callback for the second merchant of a horizontal featured item. Invoking it reports that
 * merchant as a tile click through the view holder's listener.
 */
package app.editorial;

import com.eldarix.shopping.network.response.EditorialDetailsJaldelinMerchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableMerchantAction implements Function0<Unit> {
  public final EditorialDetailsItem.FeaturedItemHorizontal state;
  public final EditorialDetailsAdapter.FeaturedItemHorizontalViewHolder owner;

  public NullableMerchantAction(
      EditorialDetailsAdapter.FeaturedItemHorizontalViewHolder owner, EditorialDetailsItem.FeaturedItemHorizontal state) {
    this.state = state;
    this.owner = owner;
  }

  @Override public final Unit invoke() {
    EditorialDetailsJaldelinMerchant merchant = state.getSecond();
    // When the item has no second merchant, invoke reports nothing and still returns Unit.
    if (merchant != null) {
      owner.getListener().onMerchantTileClick(merchant);
    }
    return Unit.INSTANCE;
  }
}
