/*
 * Click callback for a horizontal featured item. Invoking it reports the item's first merchant as
 * a tile click to the view holder's listener.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorialOpenAction implements Function0<Unit> {
  public final EditorialDetailsAdapter.FeaturedItemHorizontalViewHolder owner;
  public final EditorialDetailsItem.FeaturedItemHorizontal payload;

  public EditorialOpenAction(
      EditorialDetailsAdapter.FeaturedItemHorizontalViewHolder owner, EditorialDetailsItem.FeaturedItemHorizontal payload) {
    this.owner = owner;
    this.payload = payload;
  }

  @Override public final Unit invoke() {
    // The listener is looked up at invoke time, not at construction.
    owner.getListener().onMerchantTileClick(payload.getFirst());
    return Unit.INSTANCE;
  }
}
