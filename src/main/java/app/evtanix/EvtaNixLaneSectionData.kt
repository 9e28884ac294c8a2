/*
 * Data for one repayment lane. Merchants and creditInfo are non-null, while subtitle, view-all
 * action and tracker may be null.
 */
package app.evtanix

import app.feed.action.MerchantUi
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action

data class EvtaNixLaneSectionData(
  val title: String,
  val subtitle: String?,
  val merchants: List<MerchantUi>,
  val viewAllAction: Action?,
  val creditInfo: InstallmentInfo,
  val trackerV3: TrackerV3?
)
