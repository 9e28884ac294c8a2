/*
 * Holds the savings area's analytics vocabulary in one singleton: plain String names for taps,
 * shown states and validation errors, and Page values that pair a page name with a ProductArea.
 * Nothing here sends anything; it only defines the names. The properties are val rather than
 * const, so the Page objects are built once, in declaration order, when the object is first
 * accessed. Values are grouped loosely by screen: home and settings, the deposit flow, the
 * withdrawal flow, intro and direct-deposit setup, and the ATM locator.
 */
package app.savings9

import analytics.page.AnalyticsPages
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object SavingsEvents {
    /**
     * Every Page below but one uses this area. It must stay declared above them, because object
     * property initializers run top to bottom and a Page built earlier would read it before it is
     * set.
     */
    val savingsProductArea = ProductArea("Savings")

    /**
     * The string values, not the property names, are the recorded names. Renaming a property
     * changes nothing downstream, but editing a string splits data recorded before and after the
     * edit.
     */
    val savingsAddressRemediationPrompt = "savings_address_remediation_prompt"
    val savingsAccountBalanceEduShown = "savings_account_balance_edu_shown"
    val savingsInterestEduShown = "savings_interest_edu_shown"
    /**
     * Several property names here, this one included, share no wording with their strings, so
     * trace an event by its string value rather than by the property name.
     */
    val melmeRenCancellationConfirmation = "scheduled_transfer_cancellation_confirmation"
    val savingsAddressRemediationPromptStart = "savings_address_remediation_prompt_start"
    /**
     * Paired with the next value: one string for opening the expanded balance view and one for
     * collapsing it, so the two counts can be compared.
     */
    val savingsAvailableBalanceExpandedViewTapped =
        "savings_available_balance_expanded_view_tapped"
    val savingsAvailableBalanceExpandedViewCollapse =
        "savings_available_balance_expanded_view_collapse"
    val savingsAddMoneyTapped = "savings_add_money_tapped"
    val savingsWithdrawTapped = "savings_withdraw_tapped"
    val savingsAccountBalanceEduTapped = "savings_account_balance_edu_tapped"
    val savingsInterestEduTapped = "savings_interest_edu_tapped"
    val savingsAccountSettingsTapped = "savings_account_settings_tapped"
    val accountDetailsTapped = "account_details_tapped"
    val linkedBankAccountsTapped = "linked_bank_accounts_tapped"
    val melmeRenTapped = "scheduled_transfer_tapped"
    val directDepositTapped = "direct_deposit_tapped"
    val savingsLimitsTapped = "savings_limits_tapped"
    val accountSettingsAtmLocationTap = "account_settings_atm_location_tap"
    val statementsTapped = "statements_tapped"
    val taxDocumentsTapped = "tax_documents_tapped"
    val disclosuresTapped = "disclosures_tapped"
    val cancelMelmeRen = "cancel_scheduled_transfer"
    val cancellationConfirmed = "cancellation_confirmed"
    val cancellationKeepTransfer = "cancellation_keep_transfer"
    val updateBankAccountReenterInfoWithPlaid = "update_bank_account_reenter_info_with_Plaid"
    val confirmBankAccountVerifyInfoWithPlaid = "confirm_bank_account_verify_info_with_Plaid"
    val linkNewBankAccount = "link_new_bank_account"
    val editLinkedBankAccounts = "edit_linked_bank_accounts"
    val confirmBankAccountProceedToPlaidVerifyInfo =
        "confirm_bank_account_proceed_to_plaid_verify_info"
    val confirmBankAccountAbandon = "confirm_bank_account_abandon"

    /**
     * Deposit flow events, roughly in the order a user meets them: amount, account selection,
     * frequency, date, confirmation.
     */
    val quickAmountChosen = "quick_amount_chosen"
    val depositAmountSubmitted = "deposit_amount_submitted"
    val makeThisRecurringDeposit = "make_this_recurring_deposit"
    val updateDepositAmountTapped = "update_deposit_amount_tapped"
    val confirmDepositDetails = "confirm_deposit_details"
    /**
     * Holds the same string as linkNewBankAccount, so taps from the selection screen and from the
     * other entry point cannot be told apart in recorded data.
     */
    val linkNewBankAccountFromSelection = "link_new_bank_account"
    val accountSelectionComplete = "account_selection_complete"
    /**
     * Each frequency option is its own event name rather than one name with a parameter, so a new
     * option needs a new constant here. The five strings cover one-time, weekly, every other week,
     * 1st and 15th, and monthly.
     */
    val depositFrequencyOneTime = "deposit_frequency_one_time"
    val depositFrequencyWeekly = "deposit_frequency_weekly"
    val depositFrequencyEveryOtherWeek = "deposit_frequency_every_other_week"
    val depositFrequency1st15thEachMonth = "deposit_frequency_1st_15th_each_month"
    val depositFrequencyMonthly = "deposit_frequency_monthly"
    /**
     * Only the weekly and monthly options have a date-picked event; one-time and the other
     * schedules have none here.
     */
    val depositWeeklyDatePicked = "deposit_weekly_date_picked"
    val depositMonthlyDatePicked = "deposit_monthly_date_picked"
    val savingsAddMoneyDepositConfirmationPageClose = "savings_add_money_deposit_confirmation_page_close"

    /**
     * The withdrawal flow mirrors the deposit flow from amount through the confirmation close, but
     * it has no frequency or date events.
     */
    val withdrawalAmountSubmitted = "withdrawal_amount_submitted"
    val updateWithdrawalAmountTapped = "update_withdrawal_amount_tapped"
    val confirmWithdrawalDetails = "confirm_withdrawal_details"
    val savingsTransferOutConfirmationPageClose = "savings_transfer_out_confirmation_page_close"

    val affirmMoneyIntroOnMoneyGetStartedTap = "affirm_money_intro_on_money_get_started_tap"
    val affirmMoneyIntroOnMoneyLearnMoreTap = "affirm_money_intro_on_money_lear_more_tap"
    val affirmMoneyValuePropGetStartedTap = "affirm_money_value_prop_get_started_tap"
    val affirmMoneyCardUnlinkedUpsellLinkAmaTap = "affirm_money_card_unlinked_upsell_link_ama_tap"
    val affirmMoneyDepositPromptDepositSetupTap = "affirm_money_deposit_prompt_deposit_setup_tap"
    val affirmMoneyDepositPromptSkipDepositSetupTap =
        "affirm_money_deposit_prompt_skip_deposit_setup_tap"
    val amaPlaidConnectionPage = "ama_plaid_connection_page"

    /**
     * One error event per amount validation failure. Deposits have three reasons (too low,
     * individual limit, daily limit). Transfers out have three (exceeding balance, individual
     * limit, daily limit), so only withdrawals check the balance.
     */
    val savingsAddMoneyAmountErrorAmountTooLow = "savings_add_money_amount_error_amount_too_low"
    val savingsAddMoneyAmountErrorExceedingIndividualDepositLimit =
        "savings_add_money_amount_error_exceeding_individual_deposit_limit"
    val savingsAddMoneyAmountErrorExceedingDailyDepositLimit =
        "savings_add_money_amount_error_exceeding_daily_deposit_limit"
    val savingsTransferOutAmountErrorAmountExceedingBalance =
        "savings_transfer_out_amount_error_amount_exceeding_balance"
    val savingsTransferOutAmountErrorExceedingIndividualTransferOutLimit =
        "savings_transfer_out_amount_error_exceeding_individual_transfer_out_limit"
    val savingsTransferOutAmountErrorExceedingDailyTransferOutLimit =
        "savings_transfer_out_amount_error_exceeding_daily_transfer_out_limit"
    /**
     * These four name screens and menus but are plain strings, not Page values, so they carry no
     * ProductArea.
     */
    val savingsTransferMoneyBankAccountSelection = "savings_transfer_money_bank_account_selection"
    val savingsTransferMoneyFrequencyMenu = "savings_transfer_money_frequency_menu"
    val savingsTransferMoneyFrequencyWeeklyDatePicker = "savings_transfer_money_frequency_weekly_date_picker"
    val savingsTransferMoneyFrequencyMonthlyDatePicker = "savings_transfer_money_frequency_monthly_date_picker"

    /**
     * Each Page joins a page name with its product area. Tap strings that follow a Page in the
     * blocks below belong to that screen by grouping only; nothing in the code links them.
     */
    val melmeRenDetailPage = Page("scheduled_transfer_detail_view", savingsProductArea)
    val savingsPelsaRioPage = Page("savings_scheduled_transfers", savingsProductArea)
    val savingsHomePage = Page("savings_home", savingsProductArea)
    val savingsAccountSettingsPage = Page("savings_account_settings", savingsProductArea)
    val savingsAccountDetailsPage = Page("savings_account_details", savingsProductArea)
    val savingsLinkedBankAccountsPage = Page("savings_linked_bank_accounts_page", savingsProductArea)

    val savingsAddMoneyAmountPage = Page("savings_add_money_amount", savingsProductArea)
    val savingsAddMoneyDepositDetailsPage = Page("savings_add_money_deposit_details", savingsProductArea)
    val savingsAddMoneyDepositConfirmedPage = Page("savings_add_money_deposit_confirmed", savingsProductArea)

    val savingsTransferOutAmountPage = Page("savings_transfer_out_amount", savingsProductArea)
    val savingsTransferOutDetailsPage = Page("savings_transfer_out_details", savingsProductArea)
    val savingsTransferOutConfirmedPage = Page("savings_transfer_out_confirmed", savingsProductArea)

    val affirmMoneyIntroOnTelreTixPage = Page("affirm_money_intro_on_money_tab", savingsProductArea)
    /**
     * This string contains on_money_tab, so it is a separate event from the similarly named
     * get-started tap at the top of the intro group. The learn-more pair below differs in the same
     * way.
     */
    val moneyIntroGetStartedTap = "affirm_money_intro_on_money_tab_get_started_tap"
    val moneyIntroLearnMoreTap = "affirm_money_intro_on_money_tab_learn_more_tap"
    val affirmMoneyValuePropsPage = Page("affirm_money_value_props", savingsProductArea)
    /**
     * This is the only page here filed under AnalyticsPages.pelvoFenArea rather than
     * savingsProductArea.
     */
    val affirmMoneyCardUnlinkedUpsellPage = Page("affirm_money_card_unlinked_upsell", AnalyticsPages.pelvoFenArea)
    val affirmMoneyDepositPromptPage = Page("affirm_money_deposit_prompt", savingsProductArea)

    /**
     * The direct-deposit setup pages follow a pattern: a Page value, then the tap strings for
     * actions on that page.
     */
    val affirmMoneySetupDdPage = Page("affirm_money_setup_dd", savingsProductArea)
    val affirmMoneySetupDdHelpGetStartedTap = "affirm_money_setup_dd_help_get_started_tap"
    val affirmMoneySetupDdHelpCenterTap = "affirm_money_setup_dd_help_center_tap"
    val affirmMoneySetupDdManualWithEmployerPage =
        Page("affirm_money_setup_dd_manual_with_employer", savingsProductArea)
    val affirmMoneySetupDdManualWithEmployerGenerateFormTap =
        "affirm_money_setup_dd_manual_with_employer_generate_form_tap"

    val affirmMoneySetupDdHowEnrollPage = Page("affirm_money_setup_dd_how_enroll", savingsProductArea)
    val affirmMoneySetupDdHowEnrollFindEmployerTap = "affirm_money_setup_dd_how_enroll_find_employer_tap"
    val affirmMoneySetupDdHowEnrollGenerateFormTap = "affirm_money_setup_dd_how_enroll_generate_form_tap"

    val affirmMoneyManageDdPage = Page("affirm_money_manage_dd", savingsProductArea)
    val affirmMoneyManageDdAtomicEditTap = "affirm_money_manage_dd_atomic_edit_tap"
    val affirmMoneyManageDdNewDdTap = "affirm_money_manage_dd_new_dd_tap"

    val affirmMoneyActivityPage = Page("affirm_money_activity_page", savingsProductArea)
    val affirmMoneyActivityPageDdFilterTap = "affirm_money_activity_page_dd_filter_tap"

    /**
     * Each ATM locator banner has a shown string and a Tap string. For example, 40 link-card taps
     * against 200 link-card banner shows gives a 20% tap rate.
     */
    val amaAtmLocatorPage = Page("ama_atm_locator", savingsProductArea)
    val atmLocatorGetCardBannerTap = "atm_locator_get_card_banner_tap"
    val atmLocatorGetCardBanner = "atm_locator_get_card_banner"
    val atmLocatorWithdrawalLimitInfoTap = "atm_locator_withdrawal_limit_info_tap"
    val atmLocatorWithdrawalLimitInfoShown = "atm_locator_withdrawal_limit_info_shown"
    val atmLocatorLocationListShown = "atm_locator_location_list_shown"
    val atmLocatorLocationBottomDrawerGetDirectionsTap =
        "atm_locator_location_bottom_drawer_get_directions_tap"
    val atmLocatorLinkCardBannerTap = "atm_locator_link_card_banner_tap"
    val atmLocatorLinkCardBanner = "atm_locator_link_card_banner"
    val atmLocatorUpdatePrimaryAccountBannerTap = "atm_locator_update_primary_account_banner_tap"
    val atmLocatorUpdatePrimaryAccountBanner = "atm_locator_update_primary_account_banner"
    val atmLocatorSearchHereTap = "atm_locator_search_here_tap"
    /**
     * The no-results, load-error and loading strings describe states of the map screen rather than
     * user actions.
     */
    val atmLocatorNoResultsBanner = "atm_locator_no_results_banner"
    val atmLocatorLoadErrorBanner = "atm_locator_load_error_banner"
    val atmLocatorLoading = "atm_locator_loading"
    /**
     * Covers the prompt shown after an earlier location permission refusal: one string for the
     * prompt, one for enabling and one for dismissing it.
     */
    val atmLocatorLocationPermissionsAndroidPriorDecline = "atm_locator_location_permissions_android_prior_decline"
    val atmLocatorLocationPermissionsAndroidPriorDeclineEnableTap =
        "atm_locator_location_permissions_android_prior_decline_enable_tap"
    val atmLocatorLocationPermissionsAndroidPriorDeclineDismissTap =
        "atm_locator_location_permissions_android_prior_decline_dismiss_tap"

    /**
     * Activity taps: seeing the whole activity list versus opening a single activity entry.
     */
    val affirmMoneySeeActivityTap = "affirm_money_see_activity_tap"
    val affirmMoneyIndividualActivityTap = "affirm_money_individual_activity_tap"
}
