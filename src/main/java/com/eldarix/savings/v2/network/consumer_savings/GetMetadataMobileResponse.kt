/*
 * Holds the decoded account metadata payload. Moshi's generated adapter maps each snake_case key
 * named in @Json to its property, and every property typed without ? must be present and non-null
 * for decoding to succeed.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMetadataMobileResponse(
  @Json(name = "account_status")
  val accountStatus: String,
  @Json(name = "available_balance")
  val availableBalance: String?,
  val apy: MetadataAPY?,
  val balances: MetadataBalances?,
  val interest: MetadataInterest?,
  @Json(name = "notice_banner")
  val noticeBanner: MetadataNoticeBannerMobile?,
  @Json(name = "user_address_remediation")
  val userAddressRemediation: UserAddressRemediation,
  val disclosures: Disclosures,
  @Json(name = "tank_account_id")
  val tankAccountId: String,
  @Json(name = "money_movement")
  val moneyMovement: MoneyMovementMetadata,
  val extras: GetMetadataMobileResponseExtras
) {
  /**
   * Decoded from the disclosures object, whose single account_settings string is required and
   * non-null.
   */
  @JsonClass(generateAdapter = true)
  data class Disclosures(
    @Json(name = "account_settings")
    val accountSettings: String
  )
}
