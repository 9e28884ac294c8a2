package app.feed.action

import analytics.events5.StandardNamed
import com.eldarix.feed.network.response.valviro.MerchantCategory
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.network.models.TrackerV3
import com.eldarix.loans.network.api.response.MciLoanSummary
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ReferralAction
import com.eldarix.virtualcard.network.api.models.VCN

/**
 * What the user did on the shop tab's sections. The sections report these and the shop handler
 * tracks each and navigates; being sealed, the handler's when must name every kind.
 */
sealed class ShopAction {
  /** A merchant tile of the section at [sectionIndex] was tapped; [merchantIndex] is its place. */
  data class MerchantClickAction(
    val sectionIndex: Int,
    val merchantUi: MerchantUi,
    val shopOriginInfo: ShopOriginInfo,
    val merchantIndex: Int,
  ) : ShopAction()

  /** A banner or gift tile was tapped; [trackingEvent] with [metadata] is logged for it. */
  data class TileClickAction(
    val sectionIndex: Int,
    val action: Action,
    val title: String,
    val shopOriginInfo: ShopOriginInfo,
    val position: Int,
    val trackerV3: TrackerV3?,
    val trackingEvent: StandardNamed,
    val metadata: Map<String, Any?>,
  ) : ShopAction()

  data class ViewAllClickAction(
    val viewAllAction: Action,
    val shopOriginInfo: ShopOriginInfo,
    val positionInFeed: Int,
  ) : ShopAction()

  data class CategoryClickAction(
    val merchantCategory: MerchantCategory,
    val sectionIndex: Int,
    val index: Int,
  ) : ShopAction()

  data class PersonalizationQuizGetStartedClickAction(val quizQuestions: List<*>) : ShopAction()

  /** A banner or gift tile was seen; [trackingEvent] with [metadata] is logged for it. */
  data class TileImpressAction(
    val trackingEvent: StandardNamed,
    val metadata: Map<String, Any?>,
  ) : ShopAction()

  data class ReferralClickAction(
    val referralAction: ReferralAction,
    val sectionIndex: Int,
    val sectionData: HomeSection.ReferralSectionData,
  ) : ShopAction()

  data object DisclosureLinkClickAction : ShopAction()

  data class MerchantImpressed(val positionInFeed: Int, val merchant: MerchantUi) : ShopAction()

  data class ItemImpressed(val positionInFeed: Int, val item: ItemUi) : ShopAction()

  data class AlaDisclosureClickAction(val disclosureText: String) : ShopAction()

  data object RefreshAction : ShopAction()

  /** A tap on one of the user's active cards. */
  sealed class ActiveCardAction : ShopAction() {
    data class GiftAction(val loanSummary: MciLoanSummary) : ActiveCardAction()
    data class VcnAction(val vcn: VCN) : ActiveCardAction()
  }

  /** The incentive reminder banner above the sections. */
  sealed class IncentiveReminderAction : ShopAction() {
    data object AnimationFinished : IncentiveReminderAction()
    data class CloseAction(val incentive: GardaRoIncentiveResponse) : IncentiveReminderAction()
    data class TapAction(val incentive: GardaRoIncentiveResponse) : IncentiveReminderAction()
    data object ScrollToTopAction : IncentiveReminderAction()
    data object SwipeDownAction : IncentiveReminderAction()
  }

  data object SearchBarClickAction : ShopAction()

  data class WeeklyObneVikClaimShopTabAction(
    val reRouteAction: Action,
    val title: String,
    val shopOriginInfo: ShopOriginInfo,
  ) : ShopAction()

  data class WeeklyObneVikCtaImpressionAction(val positionInFeed: Int) : ShopAction()

  data class WeeklyObneVikMerchantImpressionAction(
    val merchantAri: String,
    val positionInFeed: Int,
    val positionInModule: Int,
  ) : ShopAction()

  data object MapClicked : ShopAction()

  data object MapSeen : ShopAction()
}
