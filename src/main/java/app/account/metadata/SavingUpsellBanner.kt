/*
 * Holds the content and state of a savings upsell banner; every field is nullable, so a banner may
 * lack any part.
 */
package app.account.metadata

import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerDismissStatus
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerStatus
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerType

data class SavingUpsellBanner(
  val upsellBannerType: UpsellBannerType?,
  val header: String?,
  val body: String?,
  val icon: Int?,
  val dismissStatus: UpsellBannerDismissStatus?,
  val theme: String?,
  val action: BannerAction?,
  val status: UpsellBannerStatus?,
  val disclosure: String?,
  val trackingEvent: String?,
) {
  /**
   * Each action carries a fixed lowercase string in value, separate from the constant name.
   */
  enum class BannerAction(val value: String) {
    OpenPayWithSavingsEdu("open_pay_with_savings_edu"),
    OpenCardTab("open_card_tab"),
    OpenDirectDepositEdu("open_direct_deposit_edu");

    /**
     * The empty companion lets extension functions be declared on BannerAction.Companion.
     */
    companion object
  }
}
