/*
 * Savings widget payload: layout and userAccountOpen must be present, and every other field may be
 * null.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsSmall(
  val action: Map<String, String>?,
  val layout: AccountWidgetLayout,
  val icon: IconData?,
  val amount: AmountData?,
  val title: String?,
  @Json(name = "logging_data") val loggingData: String?,
  @Json(name = "user_account_open") val userAccountOpen: Boolean,
  @Transient @Json(name = "account_widget_type") val accountWidgetType: AmountResponse.AccountWidgetType? = AmountResponse.AccountWidgetType.SAVINGS_SMALL
) : AccountWidgetResponse
