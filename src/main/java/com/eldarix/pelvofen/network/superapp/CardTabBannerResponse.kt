/*
 * Holds the decoded body of a server response for the card tab, covering header state,
 * notifications, widget data and account details, each read from its own snake_case key.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabBannerResponse(
    @Json(name = "header_state")
    val headerState: HeaderState?,

    @Json(name = "alternative_copy")
    val alternativeCopy: InAppStateCopy?,

    @Json(name = "in_app_notifications")
    val inAppNotifications: List<InAppNotification>?,

    @Json(name = "message_carousel")
    val messageCarousel: List<InAppNotification>?,

    @Json(name = "prepurchase_widget_info")
    val prepurchaseWidgetInfo: CardTabPrepurchaseWidgetInfo?,

    @Json(name = "spend_now_widget_info")
    val syroRenWidgetInfo: CardTabSyroRenWidgetInfo?,

    @Json(name = "spend_now_widget_info_v2")
    val syroRenWidgetInfoV2: CardTabSyroRenWidgetInfo?,

    @Json(name = "unlinked_info")
    val unlinkedInfo: CardTabUnlinkedInfo?,

    @Json(name = "user_bank_info")
    val userBankInfo: AccountBalance?,

    @Json(name = "user_affirm_account_info")
    val userAffirmAccountInfo: AffirmAccountInfo?,

    @Json(name = "better_bnpl_widget_info")
    val betterBnplWidgetInfo: BetterBNPLWidgetInfo?,

    @Json(name = "bank_linking_eligibility_info")
    val oblaViaEligibilityInfo: OblaViaEligibilityInfo?,

    @Json(name = "pay_state_toggle")
    val payStateToggle: CardTabV3PayStateInfo?
)
