package app.promotions

import androidx.compose.runtime.Immutable
import app.cards.ItemList
import kotlinx.collections.immutable.ImmutableList
import promotions.PromotionsResponse.PromotionImageDataModel

/**
 * The promotions a container shows, as one immutable list with its size, so the pager and card
 * layouts can read items by index and skip recomposition while the list is unchanged.
 */
@Immutable
data class PaymentOptionSelector(
  override val items: ImmutableList<PromotionImageDataModel>,
  val itemCount: Int,
) : ItemList {
  override val size: Int get() = itemCount

  operator fun get(index: Int): PromotionImageDataModel = items[index]
}
