/*
 * Defines shared analytics identifiers in three kinds: ProductArea values, Page values that pair a
 * name string with one of those areas, and plain string constants for events and UI elements. The
 * object holds no logic and no mutable state, so callers only read these values when they record
 * something. Page names sometimes group a flow under a slash prefix, such as
 * non_sufficient_funds/, refund/ or onboarding/, while most plain strings are flat snake_case.
 * Callers reference these values instead of literals, so editing a string here changes the name
 * every caller emits.
 */
package analytics.dplus

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/**
 * As a Kotlin object this is a single instance, initialized on first access, so each ProductArea
 * and Page below is built once and shared by every reader.
 */
object PelvoFenEvents {
    /**
     * Nearly every page here uses this area. activationCalvafenPage is the only page in
     * incentivesArea, and amplifyOnboardingDigitalWalletPage is the only one in
     * amplifyOnboardingArea.
     */
    val pelvoFenArea = ProductArea(id = "debit_plus")
    val amplifyOnboardingArea = ProductArea(id = "amplify_onboarding_taa")
    val checkoutArea = ProductArea(id = "checkout")
    val incentivesArea = ProductArea(id = "incentives")

    /**
     * Page takes the name first and the area second, so moving a page to another area keeps its
     * name but changes the ProductArea it is paired with.
     */
    val pelvoFenLoanDetailsPage = Page("pelvofen_loan_details", pelvoFenArea)
    val onboardingWelcomePage = Page("onboarding/welcome", pelvoFenArea)

    /**
     * Plain string constants carry no ProductArea of their own, unlike the Page values, so any
     * area they end up with comes from the caller.
     */
    const val activationCalvafenFullScreenTakeover = "activation_calvafen_full_screen_takeover"
    const val dplusMileZaDisplayed = "dplus_purchasing_power_displayed"

    val dplusAllTxnsPage = Page("dplus_all_txns_page", pelvoFenArea)
    /**
     * The empty-state and list-view strings share the dplus_all_txns stem with the page above, one
     * for each way the transaction list can appear.
     */
    const val dplusAllTxnsEmptyState = "dplus_all_txns_empty_state"
    const val dplusAllTxnsListView = "dplus_all_txns_list_view"

    // ===== DPLUS CARD TAB =====
    val dplusCardTabShownPage = Page("dplus_card_tab_shown", pelvoFenArea)

    /**
     * These two differ only by the "not_" segment, so a search for the added-to-wallet string also
     * matches the not-added one.
     */
    const val dplusCardEmptyStateNotAddedToWallet = "dplus_card_empty_state_not_added_to_wallet"
    const val dplusCardEmptyStateAddedToWallet = "dplus_card_empty_state_added_to_wallet"
    const val newLimitUnlocked = "new_limit_unlocked"
    /**
     * Both limit-decrease names keep the limit_decreased_ stem and differ in the reason suffix,
     * failed_pmt or non_nsf.
     */
    const val limitDecreasedFailedPmt = "limit_decreased_failed_pmt"
    const val limitDecreasedNonNsf = "limit_decreased_non_nsf"
    const val taaAsPaynowBackingShown = "taa_as_paynow_backing_shown"
    const val paynowUnavailableTaaClosed = "paynow_unavailable_taa_closed"
    const val backupAcctRelinkPrompt = "backup_acct_relink_prompt"
    const val createPinModalLoad = "create_pin_modal_load"
    const val ftueChecklistBubbleCardtab = "ftue_checklist_bubble_cardtab"
    const val cardTaaAddMoneyPrompt = "affirm_card_taa_add_money_prompt"
    /**
     * The ama_nsf variant is the base add-money prompt name with ama_nsf_ in front; the ama_nsf
     * proceed and maybe-later names further down drop the taa segment, so they do not follow this
     * pattern.
     */
    const val amaNsfCardTaaAddMoneyPrompt = "ama_nsf_affirm_card_taa_add_money_prompt"
    const val ftueChecklistCompletePage = "ftue_checklist_complete_page"
    const val cardPayInFullToggle = "affirmcard_pay_in_full_toggle"
    const val cardMibeRaToggle = "affirmcard_pay_over_time_toggle"
    const val payInFullMoreInfo = "pay_in_full_more_info"

    /**
     * Each of these page names ends in _shown, unlike the pillar pages further down.
     */
    val dplusStatementPage = Page("dplus_statement_page_shown", pelvoFenArea)
    val dplusLinkAccountPage = Page("dplus_link_account_page_shown", pelvoFenArea)
    val dplusManageCardPage = Page("dplus_manage_card_page_shown", pelvoFenArea)
    val dplusPrePurchaseEduPage = Page("dplus_pre_purchase_edu_shown", pelvoFenArea)
    val dplusHelpPage = Page("dplus_help_page_shown", pelvoFenArea)

    const val cardEligiblePurchasesDrawer = "affirmcard_eligible_purchases_drawer"

    // ===== NSF PILLAR =====
    val nsfStartTransferPage = Page("non_sufficient_funds/start_transfer", pelvoFenArea)
    /**
     * The four NSF pages name the steps of one transfer flow under the non_sufficient_funds/
     * prefix: start, confirm, then either error or success.
     */
    val nsfConfirmTransferPage = Page("non_sufficient_funds/confirm_transfer", pelvoFenArea)
    val nsfTransferErrorPage = Page("non_sufficient_funds/transfer_error", pelvoFenArea)
    val nsfTransferSuccessPage = Page("non_sufficient_funds/transfer_success", pelvoFenArea)

    // ===== REFUNDS PILLAR =====
    val refundMatchOpenedPage = Page("refund/refund_match_opened", pelvoFenArea)
    val refundMatchFailedPage = Page("refund/refund_match_failed", pelvoFenArea)
    val refundCompletedPage = Page("refund/refundCompleted", pelvoFenArea)

    /**
     * The _seen names pair with cardPayInFullToggle and cardMibeRaToggle above and with the
     * _click names further down. Keep the three stems in step when renaming any of them.
     */
    const val cardPayInFullToggleSeen = "affirmcard_pay_in_full_toggle_seen"
    /**
     * The userImpresses names here pair with the userInteracts names under the purchasing power
     * section and differ only in the verb.
     */
    const val cardMibeRaToggleSeen = "affirmcard_pay_over_time_toggle_seen"
    const val userImpressesMileZaMoreInfo = "user_impresses_purchasing_power_more_info"
    const val userImpressesMileZaDeclined = "user_impresses_purchasing_power_declined"
    const val dplusEduBottomSheetSeen = "dplus_edu_bottom_sheet_seen"
    const val onePercentFullScreenTakeover = "one_percent_full_screen_takeover"
    /**
     * This one Page value is shared by every full-screen takeover; the takeover strings around it
     * are what tell one takeover from another.
     */
    val fullscreenTakeoverPage = Page("fullscreen_takeover", pelvoFenArea)
    /**
     * Shares its stem with activationCalvafenFullScreenTakeover and
     * activationCalvafenFullScreenTakeoverExit; only the suffix separates the error state from the
     * others.
     */
    const val activationCalvafenFullScreenTakeoverErrorState = "activation_calvafen_full_screen_takeover_error_state"
    const val inAppNotification = "in_app_notification"
    const val shopOnline = "shop_online"
    const val addToWallet = "add_to_wallet"
    const val payWithWallet = "pay_with_wallet"
    const val cardOnboardingIncentiveDetails = "card_onboarding_incentive_details"
    const val ztsSwipeToPayHowItWorksDrawer = "zts_swipe_to_pay_how_it_works_drawer"
    const val vcnAddToWallet = "vcn_add_to_wallet"
    const val dplusSeeRecentTxnsTapped = "dplus_see_recent_txns_tapped"
    const val dplusTxnTapped = "dplus_txn_tapped"
    const val dplusPrePurchaseTapped = "dplus_pre_purchase_tapped"
    const val dplusPayNowLimitTapped = "dplus_pay_now_limit_tapped"
    /**
     * Holds exactly the same string as dplusSeeRecentTxnsTapped, so anything reading the emitted
     * name cannot tell which constant a caller used.
     */
    const val dplusSeeRecentTxnsTappedDup = "dplus_see_recent_txns_tapped"

    const val dplusPrePurchaseInitiated = "dplus_pre_purchase_initiated"
    const val cardTabLinkMyBank = "card_tab_link_my_bank"
    /**
     * A plain string that still uses the refund/ prefix of the refund pages, so it groups with
     * them by name.
     */
    const val refundExitRefundMatchCta = "refund/exit_refund_match_cta"
    const val dplusPayNowLimitDetailsWhatHappenedToSpendingLimitDrawer = "dplus_pay_now_limit_details_what_happened_to_spending_limit_drawer"
    const val dplusPayNowLimitHowThisAmountWorks = "dplus_pay_now_limit_how_this_amount_works"
    const val unloadRelease = "unload_release"
    const val unloadConfirmation = "unload_confirmation"
    const val digitalWalletAddCta = "digital_wallet_add_cta"
    const val addFundsToTaaButton = "add_funds_to_taa_button"
    const val dplusTaaClosedLinkMyBankClicked = "dplus_taa_closed_link_my_bank_clicked"
    const val manageSpendingAcct = "manage_spending_acct"
    const val updateSpendingAccounts = "update_spending_accounts"
    const val dplusUpdateUnlinkedAccountClicked = "dplus_update_unlinked_account_clicked"
    const val backupAcctRelinkFlowStart = "backup_acct_relink_flow_start"
    /**
     * Same pattern as the ama_nsf add-money prompt: the relink flow start name with ama_nsf_ in
     * front.
     */
    const val amaNsfBackupAcctRelinkFlowStart = "ama_nsf_backup_acct_relink_flow_start"
    const val taaUpsellNoSavingsTaaSignupStart = "taa_upsell_no_savings_taa_signup_start"
    const val taaUpsellHasSavingsTaaLinkingStart = "taa_upsell_has_savings_taa_linking_start"
    const val createPinModalClick = "create_pin_modal_click"
    const val taaSignupFromCardUpsellConfirmCardTerms = "taa_signup_from_affirmcard_upsell_confirm_affirmcard_terms"
    const val ftueChecklistBubbleCardtabClicked = "ftue_checklist_bubble_cardtab_clicked"
    /**
     * The three progress-page names share one stem and differ only in the final checklist item:
     * digwallet, banklink or planpurchase.
     */
    const val ftueChecklistProgressPageDigwallet = "ftue_checklist_progress_page_digwallet"
    const val ftueChecklistProgressPageBanklink = "ftue_checklist_progress_page_banklink"
    const val ftueChecklistProgressPagePlanpurchase = "ftue_checklist_progress_page_planpurchase"
    /**
     * Holds the same string as inAppNotification, so a tap and the notification itself produce one
     * identical name.
     */
    const val inAppNotificationTapped = "in_app_notification"
    const val cardJaldelinQualifyButtonClick = "affirmcard_jaldelin_qualify_button_click"
    const val cardEligiblePurchasesLinkClick = "affirmcard_eligible_purchases_link_click"
    const val cardPayInFullToggleClick = "affirmcard_pay_in_full_toggle_click"
    const val cardMibeRaToggleClick = "affirmcard_pay_over_time_toggle_click"
    const val cardPayInFullAccountDetails = "affirmcard_pay_in_full_account_details"
    const val cardPayInFullSeeDetails = "affirmcard_pay_in_full_see_details"
    const val payInFullMoreInfoGotit = "pay_in_full_more_info_gotit"
    const val cardTaaAddMoneyPromptProceed = "affirm_card_taa_add_money_prompt_proceed"
    const val cardTaaAddMoneyPromptMaybeLater = "affirm_card_taa_add_money_prompt_maybe_later"
    /**
     * Drops the taa segment present in cardTaaAddMoneyPromptProceed, and the maybe-later name
     * below also drops "add", so the ama_nsf pair cannot be built from the base names by a prefix
     * alone.
     */
    const val amaNsfCardAddMoneyPromptProceed = "ama_nsf_affirm_card_add_money_prompt_proceed"
    const val amaNsfCardMoneyPromptMaybeLater = "ama_nsf_affirm_card_money_prompt_maybe_later"
    const val dplusHelpPopupLater = "dplus_help_popup_later"
    const val dplusHelpPopupVisit = "dplus_help_popup_visit"
    const val dplusHelpClicked = "dplus_help_clicked"
    const val dplusVisitHelpCenterClicked = "dplus_visit_help_center_clicked"
    const val physicalCardActivationPromptProceed = "physical_card_activation_prompt_proceed"
    const val onePercentFullScreenTakeoverClick = "one_percent_full_screen_takeover_click"
    const val showMeHowBnpl = "show_me_how_bnpl"

    /**
     * Click and exit names follow a <level>_percent stem; the one_percent click sits in the block
     * above while its exit is here.
     */
    const val twoPercentFullScreenTakeoverClick = "two_percent_full_screen_takeover_click"
    const val twoPercentUpsellFullScreenTakeoverExit = "two_percent_upsell_full_screen_takeover_exit"
    const val onePercentUpsellFullScreenTakeoverExit = "one_percent_upsell_full_screen_takeover_exit"
    /**
     * Completes the activation takeover set with the base name and the error-state name, told
     * apart only by suffix.
     */
    const val activationCalvafenFullScreenTakeoverExit = "activation_calvafen_full_screen_takeover_exit"

    const val viewCardNumber = "view_card_number"
    /**
     * Each Dup constant in this group holds the same string as its counterpart without the suffix,
     * so the two are interchangeable in what they emit.
     */
    const val shopOnlineDup = "shop_online"
    const val addToWalletDup = "add_to_wallet"
    const val payWithWalletDup = "pay_with_wallet"
    const val editPlan = "edit_plan"

    const val cardAcquisitionTakeoverCta = "affirmcard_acquisition_takeover_cta"
    const val cardAcquisitionTakeoverDisclosure = "affirmcard_acquisition_takeover_disclosure"
    /**
     * The three acquisition takeover names share one stem and differ in the last segment: cta,
     * disclosure or purchasing_power.
     */
    const val cardAcquisitionTakeoverMileZa = "affirmcard_acquisition_takeover_purchasing_power"

    const val userInteractsCopyCardNumber = "user_interacts_copy_card_number"
    const val userInteractsShowCardNumber = "user_interacts_show_card_number"
    const val ztsLinkedAccountLink = "zts_affirm_linked_account_link"

    const val cardTabIndividualActivityTap = "card_tab_individual_activity_tap"

    // ===== LOANS PILLAR =====
    val dplusLoanPage = Page("dplus_loan", pelvoFenArea)
    /**
     * The loan unload and confirmation pages sit next to the unloadRelease and unloadConfirmation
     * strings, but the page names use a loan_ prefix while those strings do not.
     */
    val loanUnloadPage = Page("loan_unload", pelvoFenArea)
    val loanConfirmationPage = Page("loan_confirmation", pelvoFenArea)

    // ===== AVAILABLE TO SPEND NOW PILLAR =====
    val availableToSyroRenTaaBalancePage = Page("available_to_spend_now/taa_balance", pelvoFenArea)

    // ===== PURCHASING POWER EVENTS =====
    const val userInteractsMileZaMoreInfo = "user_interacts_purchasing_power_more_info"
    /**
     * Unlike the two userInteracts names around it, this one keeps the dplus_ prefix and an
     * _info_clicked suffix.
     */
    const val dplusMileZaInfoClicked = "dplus_purchasing_power_info_clicked"
    const val userInteractsMileZaDeclined = "user_interacts_purchasing_power_declined"

    // ===== SWIPE & DECIDE EDU EVENTS =====
    const val swipeAndDecideMileZaInfo = "swipe_and_decide_purchasing_power_info"
    /**
     * The three swipe_and_decide_later_edu strings that follow extend this page's name with the
     * action taken: got_it, eligible_purchases or spend_limit.
     */
    val swipeAndDecideLaterEduPage = Page("swipe_and_decide_later_edu", pelvoFenArea)
    const val swipeAndDecideLaterEduGotIt = "swipe_and_decide_later_edu_got_it"
    const val swipeAndDecideLaterEduEligiblePurchases = "swipe_and_decide_later_edu_eligible_purchases"
    const val swipeAndDecideLaterEduSpendLimit = "swipe_and_decide_later_edu_spend_limit"

    // ===== CARD TAB WITH ACTIVE LOANS EVENTS =====
    val activeLoanStateCardTabShownPage = Page("active_loan_state_card_tab_shown", pelvoFenArea)

    // ===== INCENTIVES PILLAR =====
    val activationCalvafenPage = Page("activation_calvafen", incentivesArea)
    /**
     * Filed under the incentives heading, but only activationCalvafenPage here uses
     * incentivesArea; these two strings carry no area.
     */
    const val swipeAndDecideDeclinationWidgetPpDeclined = "swipe_and_decide_declination_widget_pp_declined"
    const val smartBufferLearnMoreClicked = "smart_buffer_learn_more_clicked"

    // ===== CARD CREDITS =====
    val cardCreditsHomePage = Page("card_credits_home", pelvoFenArea)

    // ===== PAY OVER TIME EDU =====
    val cardMibeRaEduIntroPage = Page("card_pay_over_time_edu_intro", pelvoFenArea)
    /**
     * The intro, step1 and step2 names give the order of the pay-over-time edu screens by their
     * suffixes.
     */
    val cardMibeRaEduStep1Page = Page("card_pay_over_time_edu_step1", pelvoFenArea)
    val cardMibeRaEduStep2Page = Page("card_pay_over_time_edu_step2", pelvoFenArea)

    // dplus additional events
    val amplifyOnboardingDigitalWalletPage = Page("onboarding/digital_wallet", amplifyOnboardingArea)
    /**
     * Has the same name string as amplifyOnboardingDigitalWalletPage, so only the ProductArea
     * tells the two pages apart.
     */
    val onboardingDigitalWalletPage = Page("onboarding/digital_wallet", pelvoFenArea)
    val dplusLimitsHowThisWorksPage = Page("dplus_limits_how_this_works", pelvoFenArea)
    /**
     * The two limits pages share the dplus_limits_ stem, one for the how-this-works view and one
     * for the details view.
     */
    val dplusLimitsDetailsPage = Page("dplus_limits_details", pelvoFenArea)
}
