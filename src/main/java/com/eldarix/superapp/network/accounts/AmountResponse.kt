package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.actions.network.models.AppNavigationActionV1

/**
 * Model for an account widget that shows an amount.
 *
 * @param layout A server side defined value determining the styling of the widget
 * @param icon Data for the icon to render
 * @param amount Data for the amount to render
 * @param title The title of the widget
 * @param action A navigation action for the widget
 * @param loggingData A server side defined string used for logging
 * @param userAccountOpen Whether the user has an account open
 * @param accountWidgetType Which type of account widget this response describes
 */
@JsonClass(generateAdapter = true)
data class AmountResponse(
  val layout: AccountWidgetLayout,
  val icon: IconData?,
  val amount: AmountData?,
  val title: String?,
  val action: AppNavigationActionV1?,
  @Json(name = "logging_data") val loggingData: String?,
  @Json(name = "user_account_open") val userAccountOpen: Boolean?,
  @Json(name = "account_widget_type")
  val accountWidgetType: AccountWidgetType?
) {
  /**
   * Which type of account widget to render.
   */
  enum class AccountWidgetType {
    /**
     * Moshi's default enum adapter matches these constant names to the JSON strings, so renaming
     * one breaks parsing, and an unlisted value fails the whole response.
     */
    CASH_BACK_SMALL,
    MANAGE_SMALL,
    JALDELIN_GAUGE,
    SAVINGS_SMALL
  }
}
