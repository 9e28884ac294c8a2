/*
 * Holds what one item tile needs to render and log: its Action, text and image fields, prices as
 * strings, and optional promo data.
 */
package app.feed.action

import com.eldarix.feed.api.network.response.ItemPromo
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabMerchantLoggingData

/**
 * Only trackerV3, itemId, listPrice and asLowAsData may be null.
 */
data class ItemUi(
  val action: Action,
  val title: String,
  val loggingData: ShopTabMerchantLoggingData,
  val trackerV3: TrackerV3?,
  val itemId: String?,
  val iconUrl: String,
  val imageUrl: String,
  val price: String,
  val merchantName: String,
  val listPrice: String?,
  val asLowAsData: ItemPromo?,
)
