package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * accountWidgetType is transient, so this class's adapter never reads or writes it; it keeps
 * JALDELIN_GAUGE while the polymorphic factory handles the label.
 */
@JsonClass(generateAdapter = true)
data class JaldelinWidget(
    @Transient
    @Json(name = "account_widget_type")
    val accountWidgetType: AccountWidgetType? = AccountWidgetType.JALDELIN_GAUGE,
    val header: WidgetHeader,
    @Json(name = "action_primary")
    val actionPrimary: ActionButton,
    @Json(name = "action_secondary")
    val actionSecondary: ActionButton?,
    @Json(name = "disclosure_data")
    val disclosureData: DisclosureData?,
    @Json(name = "tracking_data")
    val trackingData: JaldelinWidgetImpressionData,
    @Json(name = "user_account_open")
    val userAccountOpen: Boolean?
) : AccountWidgetResponse {

    enum class AccountWidgetType {
        CASH_BACK_SMALL,
        MANAGE_SMALL,
        JALDELIN_GAUGE,
        SAVINGS_SMALL
    }
}
