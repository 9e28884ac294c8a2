package com.eldarix.pelvofen.network.superapp

import xu.g_2
import xu.i_2

/**
 * Every section is nullable with no default, so callers must null-check each one separately. The
 * two spend-now fields share one type but come from different keys, as do the notification and
 * carousel lists.
 */
@i_2(generateAdapter = true)
data class CardTabBannerResponse(
    @g_2(name = "header_state")
    val headerState: HeaderState?,

    @g_2(name = "alternative_copy")
    val alternativeCopy: InAppStateCopy?,

    @g_2(name = "in_app_notifications")
    val inAppNotifications: List<InAppNotification>?,

    @g_2(name = "message_carousel")
    val messageCarousel: List<InAppNotification>?,

    @g_2(name = "prepurchase_widget_info")
    val prepurchaseWidgetInfo: CardTabPrepurchaseWidgetInfo?,

    @g_2(name = "spend_now_widget_info")
    val syroRenWidgetInfo: CardTabSyroRenWidgetInfo?,

    @g_2(name = "spend_now_widget_info_v2")
    val syroRenWidgetInfoV2: CardTabSyroRenWidgetInfo?,

    @g_2(name = "unlinked_info")
    val unlinkedInfo: CardTabUnlinkedInfo?,

    @g_2(name = "user_bank_info")
    val userBankInfo: AccountBalance?,

    @g_2(name = "user_affirm_account_info")
    val userAffirmAccountInfo: AffirmAccountInfo?,

    @g_2(name = "better_bnpl_widget_info")
    val betterBnplWidgetInfo: BetterBNPLWidgetInfo?,

    @g_2(name = "bank_linking_eligibility_info")
    val oblaViaEligibilityInfo: OblaViaEligibilityInfo?,

    @g_2(name = "pay_state_toggle")
    val payStateToggle: CardTabV3PayStateInfo?
)
