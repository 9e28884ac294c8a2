/*
 * Models the web metadata response, whose Moshi adapter is generated from the annotations below.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMetadataWebResponse(
  @Json(name = "account_status")
  val accountStatus: String,
  @Json(name = "available_balance")
  val availableBalance: String?,
  val balances: MetadataBalances?,
  val interest: MetadataInterest?,
  @Json(name = "notice_banner")
  val noticeBanner: MetadataNoticeBannerWeb?,
  @Json(name = "user_address_remediation")
  val userAddressRemediation: UserAddressRemediation,
  @Json(name = "tank_account_id")
  val tankAccountId: String,
  @Json(name = "filterable_transaction_types")
  val filterableTransactionTypes: List<MetadataWebFilterableTransaction>
)
