package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.superapp.network.accounts.AmountResponse.AccountWidgetType

/**
 * Model for a `CashBackSmall` account widget.
 *
 * @param layout A server side defined value determining the styling of the widget
 * @param icon Data for the icon to render
 * @param amount Data for the amount to render
 * @param title The title of the widget
 * @param action A navigation action for the widget
 * @param loggingData A server side defined string used for logging
 * @param userAccountOpen Whether the user has an account open
 * @param accountWidgetType Not serialized; defaults to [AccountWidgetType.CASH_BACK_SMALL]
 */
@JsonClass(generateAdapter = true)
data class CashBackSmall(
  val layout: AccountWidgetLayout,
  val icon: IconData?,
  val amount: AmountData?,
  val title: String?,
  val action: AppNavigationActionV1?,
  @Json(name = "logging_data") val loggingData: String?,
  @Json(name = "user_account_open") val userAccountOpen: Boolean?,
  @Transient @Json(name = "account_widget_type") val accountWidgetType: AccountWidgetType? =
      AccountWidgetType.CASH_BACK_SMALL
) : AccountWidgetResponse
