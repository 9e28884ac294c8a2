package detail

import com.eldarix.rewards.network.RewardsMerchant

/** What a rewards promo's detail page sends its presenter from its sections. */
sealed class RewardsHubDetailEvent {
  /** A merchant of a logo section was tapped. */
  data class MerchantTapped(val merchant: RewardsMerchant) : RewardsHubDetailEvent()

  /** A section's "view all" asks for another promo's detail page. */
  data class ViewAllTapped(val promoId: String) : RewardsHubDetailEvent()

  /** The terms and conditions link was tapped. */
  data class TermsTapped(val url: String) : RewardsHubDetailEvent()
}
