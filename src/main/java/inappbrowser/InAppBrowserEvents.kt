/*
 * Holds the analytics page and the event name strings used by the in-app browser, as fixed values
 * on a singleton object.
 */
package inappbrowser

import app.analytics9.PageTracking
import com.eldarix.mobile.analytics.events.chrono.page.Page

/**
 * The string value is what gets logged, not the property name. Renaming a property leaves logged
 * events unchanged, while editing a string changes what is reported. Values mix snake_case and
 * PascalCase.
 */
object InAppBrowserEvents {
    // Page for Analytics
    val inAppBrowserPage = Page("in_app_browser", PageTracking.shopArea)

    // Event names for Analytics
    val pageLoadStartedEvent: String = "consumer_browser_navigation_page_load_started"
    val pageLoadedEvent: String = "consumer_browser_navigation_page_loaded"
    val purchaseDetectionEvent: String = "android_purchase_detection"
    val halfSheetImpressionEvent: String = "incentive_reminder_iab_half_sheet_impression"
    val halfSheetClosedEvent: String = "incentive_reminder_iab_half_sheet_closed"
    val rewardsIconImpressionEvent: String = "incentive_reminder_iab_rewards_icon_impression"
    val viewAllTappedEvent: String = "incentive_reminder_view_all_tapped_iab"
    val jaldelinEvent: String = "InAppBrowserJaldelin"
    val navigationEvent: String = "InAppBrowserNavigation"
    val exitEvent: String = "ExitInAppBrowser"
    val createVirtualCardEvent: String = "CreateVirtualCard"
    /**
     * Holds the same string as createVirtualCardEvent, so events logged through either property
     * cannot be told apart by name.
     */
    val createVirtualCardAltEvent: String = "CreateVirtualCard"
    val vcnApplicationDeclinedEvent: String = "VcnApplicationDeclined"
    val affirmPayDeclinedEvent: String = "AffirmPayDeclined"
    val payWithAffirmTappedEvent: String = "ia_pay_with_affirm_tapped"
    val copyCardNumberEvent: String = "copy_card_number"
    val copyCardExpirationDateEvent: String = "copy_card_expiration_date"
    val copyCardCvvEvent: String = "copy_card_cvv"
    val postCheckoutBottomSheetEvent: String = "post_checkout_bottom_sheet"
    val postCheckoutConfirmationSheetEvent: String = "post_checkout_confirmation_sheet"
    val merchantOffersReturnToMdpEvent: String = "MerchantOffersReturnToMDP"
    val payInStoreEvent: String = "PayInStore"
    /**
     * These three repeat the values of copyCardNumberEvent, copyCardExpirationDateEvent and
     * copyCardCvvEvent exactly.
     */
    val copyCardNumberAltEvent: String = "copy_card_number"
    val copyCardExpirationDateAltEvent: String = "copy_card_expiration_date"
    val copyCardCvvAltEvent: String = "copy_card_cvv"
    val backNavigationEvent: String = "back_navigation"
    val forwardNavigationEvent: String = "forward_navigation"
    val moreInfoHelpIconTapEvent: String = "more_info_help_icon"
    /**
     * Unlike backNavigationEvent and forwardNavigationEvent, these two use PascalCase values, so
     * they are separate event names.
     */
    val backNavigationNameEvent: String = "BackNavigation"
    val forwardNavigationNameEvent: String = "ForwardNavigation"
    val questionInfoEvent: String = "QuestionInfo"
    val dealsShopOnlineEvent: String = "DealsShopOnline"
    val swipeDownMdpEvent: String = "SwipeDownMdp"
    val swipeUpMdpEvent: String = "SwipeUpMdp"
    val addToWalletEvent: String = "add_to_wallet"
    val copyCardEvent: String = "copy_card"
    /**
     * The remaining Alt properties repeat the post-checkout, return-to-MDP and pay-in-store values
     * above, so each pair logs one shared name.
     */
    val postCheckoutBottomSheetAltEvent: String = "post_checkout_bottom_sheet"
    val postCheckoutConfirmationSheetAltEvent: String = "post_checkout_confirmation_sheet"
    val merchantOffersReturnToMdpAltEvent: String = "MerchantOffersReturnToMDP"
    val payInStoreAltEvent: String = "PayInStore"
}
