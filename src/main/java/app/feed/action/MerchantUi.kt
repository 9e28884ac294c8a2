/*
 * Holds what a merchant card needs to render, handle taps and log; it is carried by FeedAction's
 * merchant deals impression and click events.
 */
package app.feed.action

import com.eldarix.feed.network.response.dealsMall.Label
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo
import com.eldarix.shopping.network.api.anywhere.OverlayContext
import com.eldarix.shopping.network.response.ShopTabMerchantLoggingData

/**
 * Only loggingData, labels and overlays have defaults, so trackerV3 and both credit clarity fields
 * must be passed even when null; labels defaults to an empty list but still accepts null.
 */
data class MerchantUi(
  val title: String,
  val action: Action,
  val iconUrl: String?,
  val imageUrl: String?,
  val loggingData: ShopTabMerchantLoggingData? = null,
  val trackerV3: TrackerV3?,
  val labels: List<Label>? = emptyList(),
  val overlays: OverlayContext? = null,
  val creditClarityId: String?,
  val creditClarityInfo: MerchantCreditClarityInfo?,
)
