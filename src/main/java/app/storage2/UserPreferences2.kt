/*
 * Stores one signed-in user's profile, onboarding progress and seen-or-dismissed UI state in the
 * single SharedPreferences instance passed in, and exposes each value through the UserPreferences
 * interface. Almost every value is a property delegate bound to one key string, so reading a
 * property reads prefs and assigning it writes prefs. Private backing properties are surfaced
 * either as read-write overrides or as read-only getters paired with set...() methods, most of
 * which can only move a flag to true. setUser is the bulk writer: it puts the profile and
 * billing-address keys in one synchronous commit, under the same key strings the delegates read.
 * The key strings are the stored identity, so renaming one leaves earlier data under the old key
 * unread.
 */
package app.storage2

import android.content.SharedPreferences
import androidx.core.content.edit
import app.prefs.StringSetPreference
import app.prefs.booleanPref
import app.prefs.intPref
import app.prefs.nullableBooleanPref
import app.prefs.nullableIntPref
import app.prefs.nullableLongPref
import app.prefs.stringPref
import app.prefs.stringPrefAsync
import app.prefs.stringWithDefaultPref
import com.eldarix.auth.network.api.models.User

/**
 * Properties related to authenticated user state.
 */
internal class UserPreferences2(private val prefs: SharedPreferences) : UserPreferences {
    
    /**
     * Backs consecutivePinAttempts under the key "consecutive_pin_fails". Nothing here increments
     * it, so a caller that counts failures reads the value, adds one and assigns the result back.
     * For example, after three failures it writes 3, and it writes 0 to reset.
     */
    private var numConsecutivePinAttemptsValue: Int by intPref(prefs, "consecutive_pin_fails")
    
    @Suppress("unused")
    private var taaUpsellDismissed: Boolean? by nullableBooleanPref(prefs, "taa-upsell-dismissed")
    
    /**
     * Typed Boolean? so the property can hold null as well as true or false. What a missing key
     * reads as is decided by nullableBooleanPref, not by this class.
     */
    private var requireSSNUnlockValue: Boolean? by nullableBooleanPref(prefs, "require_ssn_unlock")
    
    private var skippedUpdateTimeValue: Long? by nullableLongPref(prefs, "skip_update")
    
    /**
     * Backs authed. The key is "user_authed", which is separate from the "user_authenticated" key
     * declared a few lines below, so writing one never changes the other.
     */
    private var authedValue: Boolean? by nullableBooleanPref(prefs, "user_authed")
    
    /**
     * The public property is dPlusTabClicked, stored under "d_plus_tab_clicked". Only the Kotlin
     * name differs from the key, so it can be renamed, but the key string must stay as it is.
     */
    private var dPlusTabShownValue: Boolean? by nullableBooleanPref(prefs, "d_plus_tab_clicked")
    
    @Suppress("unused")
    private var authenticated: Boolean? by nullableBooleanPref(prefs, "user_authenticated")
    
    /**
     * setUser writes "email", "email_id", "name", "first_name", "last_name", "id" and "phone"
     * directly as literal strings. These delegate names must match them exactly, or setUser and
     * the getters drift onto different keys.
     */
    private var emailValue: String? by stringPref(prefs, "email")
    
    private var emailIdValue: String? by stringPref(prefs, "email_id")
    
    /**
     * Unlike its neighbours, this value goes through stringPrefAsync. setUser, however, writes the
     * same "id" key inside its synchronous commit batch.
     */
    private var idValue: String? by stringPrefAsync(prefs, "id", true)
    
    private var nameValue: String? by stringPref(prefs, "name")
    
    private var firstNameValue: String? by stringPref(prefs, "first_name")
    
    private var lastNameValue: String? by stringPref(prefs, "last_name")
    
    private var phoneValue: String? by stringPref(prefs, "phone")
    
    private var mailingAddressValue: String? by stringPref(prefs, "mailing_address")
    
    private var billingAddressValue: String? by stringPref(prefs, "billing_address")
    
    /**
     * No key name is passed, so the key comes from how nullableBooleanPref picks one when a name
     * is omitted. The same applies to planAdjustmentsActive. setUser assigns both only when the
     * User carries a non-null value.
     */
    override var personalizedServicesActive: Boolean? by nullableBooleanPref(prefs)
    
    override var planAdjustmentsActive: Boolean? by nullableBooleanPref(prefs)
    
    /**
     * The positional true sits where other booleanPref calls here pass defaultValue, and no name
     * is given. The property is publicly read-write.
     */
    override var proactiveMerchantPrequalificationActive: Boolean by booleanPref(prefs, true)
    
    /**
     * Non-null String, whatever the stored state. stringWithDefaultPref supplies the value used
     * when the key is missing. The two savings instrument ids below work the same way.
     */
    private var defaultInstrumentIdValue: String by stringWithDefaultPref(prefs, "default_instrument")
    
    private var defaultSavingsDepositInstrumentIdValue: String by stringWithDefaultPref(prefs, "default_savings_deposit_instrument")
    
    private var defaultSavingsWithdrawInstrumentIdValue: String by stringWithDefaultPref(prefs, "default_savings_withdraw_instrument")
    
    /**
     * No name argument is passed here. directDepositFormGenerated on the next line names its key
     * explicitly.
     */
    override var hasSavingsAccount: Boolean by booleanPref(prefs)

    override var directDepositFormGenerated: Boolean by booleanPref(prefs, name = "direct_deposit_form_generated")
    
    /**
     * Exposed as nextReviewPromptDate through a wrapper. pendingReviewPromptMillis on the next
     * line is exposed directly, under its own key, so the two values never overwrite each other.
     */
    private var nextReviewPromptDateValue: Long? by nullableLongPref(prefs, "next_review_prompt_date")
    override var pendingReviewPromptMillis: Long? by nullableLongPref(prefs, "pending_review_prompt_millis")
    
    /**
     * No key name is given, so the delegate chooses the key, as with the other unnamed delegates
     * in this class.
     */
    override var detectedAutopaymentTime: Long? by nullableLongPref(prefs)
    
    @Suppress("unused")
    private var declined: Boolean by booleanPref(prefs, false, "declined")
    
    /**
     * Surfaced as hasBiometricEnabled but stored under "has_fingerprint_enabled". Changing the key
     * string would make devices that already enabled it read as not enabled.
     */
    private var hasBiometricEnabledValue: Boolean by booleanPref(prefs, name = "has_fingerprint_enabled")
    
    @Suppress("unused")
    private var lastOnboardedId: Int by intPref(prefs, "last_onboarded_id")
    
    /**
     * Holds the account state as an opaque String. This class never parses it, and only the
     * lastSavedAffirmAccountState property reads or writes it.
     */
    private var lastSavedAffirmAccountStateValue: String? by stringPref(prefs, "last-saved-affirm-account-state")
    
    /**
     * guaranteeStatus and cardStatus pass no name, so their keys come from the delegate's default
     * naming.
     */
    override var guaranteeStatus: String? by stringPref(prefs)

    override var cardStatus: String? by stringPref(prefs)
    
    /**
     * Passes defaultValue and name positionally, in that order. The savings variant below is
     * written only by setHasSeenFirstTimeSavingsOnboarding.
     */
    private var isFirstTimeUserFinishingOnboardingValue: Boolean by booleanPref(prefs, false, "is-first-time-user-finishing-onboarding")
    
    private var isFirstTimeUserFinishingSavingsOnboardingValue: Boolean by booleanPref(prefs, false, "is-first-time-user-finishing-savings-onboarding")
    
    /**
     * Written only by setHasSeenBrowserVCNInfo, and read through hasSeenBrowserVcnInfo. The getter
     * spells Vcn differently from this backing name.
     */
    private var hasSeenBrowserVCNInfoValue: Boolean by booleanPref(prefs, defaultValue = false, name = "has_seen_browser_vcn_info")
    
    private var hasSeenBrowserIntegratedInfoValue: Boolean by booleanPref(prefs, defaultValue = false, name = "has_seen_browser_integrated_info")
    
    private var hasSeenBrowserExternalSearchInfoValue: Boolean by booleanPref(prefs, defaultValue = false, name = "has_seen_browser_external_search_info")
    
    /**
     * The only has-seen flag in this group exposed as a public var. Callers can therefore set it
     * back to false, which the set...() style flags do not allow.
     */
    override var hasSeenFlexibleAutopayModal: Boolean by booleanPref(prefs, defaultValue = false, name = "has-seen-flexible-autopay-modal")
    
    /**
     * Nullable Long behind nextPushNotificationsOptinDate. This class does no date math, so the
     * meaning and unit of the number are left to its callers.
     */
    private var nextPushNotificationsOptinDateValue: Long? by nullableLongPref(
        prefs,
        name = "push-notifications-optin-date",
    )
    
    /**
     * This and the six has-closed-...-edu flags below are written only by their set...() methods,
     * which assign true. Within this class only clear() makes them read their default again.
     */
    private var hasClosedCardTabTooltipValue: Boolean by booleanPref(prefs, name = "has-closed-card-tab-tooltip")
    
    private var hasClosedAllTransactionsEduValue: Boolean by booleanPref(
        prefs,
        name = "has-closed-all-transactions-edu",
    )
    
    private var hasClosedEligibleToSplitTransactionsEduValue: Boolean by booleanPref(
        prefs,
        name = "has-closed-eligible-to-split-transactions-edu",
    )
    
    private var hasClosedRefundTransactionsEduValue: Boolean by booleanPref(
        prefs,
        name = "has-closed-refund-transactions-edu",
    )
    
    private var hasClosedBankTransferTransactionsEduValue: Boolean by booleanPref(
        prefs,
        name = "has-closed-bank-transfer-transactions-edu",
    )
    
    private var hasClosedPaidInFullTransactionsEduValue: Boolean by booleanPref(
        prefs,
        name = "has-closed-paid-in-full-transactions-edu",
    )
    
    private var hasClosedPaidOverTimeTransactionsEduValue: Boolean by booleanPref(
        prefs,
        name = "has-closed-paid-over-time-transactions-edu",
    )
    
    /**
     * Stored under "has-closed-debit-plus-onboarding-tooltip", a different key from the
     * "should-show-..." flag below. Closing the tooltip therefore does not change whether it
     * should show.
     */
    private var hasClosedPelvoFenOnboardingTooltipValue: Boolean by booleanPref(
        prefs = prefs,
        name = "has-closed-debit-plus-onboarding-tooltip",
    )
    
    private var hasSeenCardAnimationValue: Boolean by booleanPref(
        prefs = prefs,
        name = "has-seen-card-animation",
    )
    
    /**
     * Read-write, unlike the closed flag above, so callers can turn it on and off repeatedly.
     */
    private var shouldShowPelvoFenOnboardingTooltipValue: Boolean by booleanPref(
        prefs = prefs,
        name = "should-show-debit-plus-onboarding-tooltip",
    )
    
    /**
     * Written only by setAddMoneyPromptCounterActive, which sets true. No method here sets it back
     * to false.
     */
    private var isAddMoneyPromptCounterActiveValue: Boolean by booleanPref(
        prefs = prefs,
        name = "is-add-money-prompt-counter-active",
    )
    
    /**
     * Backs isMelmeRenUpsellDismissed under "scheduled_transfer_upsell_dismiss_state". Only
     * setMelmeRenUpsellDismissed writes it, always with true.
     */
    private var isMelmeRenUpsellDismissedValue: Boolean by booleanPref(
        prefs = prefs,
        name = "scheduled_transfer_upsell_dismiss_state",
    )
    
    /**
     * A plain stored count behind numberOfCardTabVisitAfterOnboarding. Incrementing is the
     * caller's job, by reading, adding and assigning back.
     */
    private var numberOfCardTabVisitAfterOnboardingValue: Int by intPref(
        prefs = prefs,
        name = "number-of-card-tab-visit-after-onboarding",
    )
    
    private var hasSeenMibeRaDetailsValue: Boolean by booleanPref(
        prefs = prefs,
        name = "has-seen-pay-over-time-details",
    )
    
    private var hasMagicMomentShownValue: Boolean by booleanPref(
        prefs = prefs,
        name = "has-seen-magic-moment-shown",
    )
    
    private var limitsBannerSeeDetailsClickedValue: Boolean by booleanPref(
        prefs = prefs,
        name = "limits_banner_see_details_clicked",
    )
    
    private var progressBarSeenValue: Boolean by booleanPref(
        prefs = prefs,
        name = "progress_bar_seen",
    )
    
    @Suppress("unused")
    private var savingsCardTourStateValue: String by stringWithDefaultPref(
        prefs = prefs,
        name = "ftue_card_tour_state",
    )
    
    @Suppress("unused")
    private var betterBnplBottomDrawerHasBeenSeenValues: Set<String>? by StringSetPreference(
        prefs,
        "better_bnpl_bottom_drawers_seen",
    )
    
    /**
     * Surfaced as completedCheckList. The whole set is stored under one key, so an assignment
     * replaces every entry at once.
     */
    private var completedCheckListValue: Set<String>? by StringSetPreference(prefs, "ftue-checklist-completed")

    /**
     * tags is a public Set<String>? stored under "tags". Assigning it replaces the stored set as a
     * whole.
     */
    override var tags: Set<String>? by StringSetPreference(prefs, "tags")
    
    @Suppress("unused")
    private var hasBNPLBottomDrawerForWelcomeSeenInCardTab by booleanPref(
        prefs = prefs,
        name = "better_bnpl_from_card_tab_widget_seen",
    )
    
    @Suppress("unused")
    private var hasSeenCardTabWithBNPLExperiment by booleanPref(
        prefs = prefs,
        name = "card_tab_shown_with_better_bnpl_experiment",
        defaultValue = false,
    )
    
    @Suppress("unused")
    private var subscriptionsInstrumentLast4Internal by stringWithDefaultPref(
        prefs = prefs,
        name = "default_subscriptions_instrument",
    )
    
    /**
     * This and the two opened flags below are one-way. Their set...() methods only assign true.
     */
    private var hasDirectDepositEduOpenedValue by booleanPref(
        prefs = prefs,
        name = "has-opened-direct-deposit-edu",
    )
    
    private var hasAtmAccessOpenedValue by booleanPref(
        prefs = prefs,
        name = "has-opened-atm-location",
    )
    
    private var hasPelsaRioOpenedValue by booleanPref(
        prefs = prefs,
        name = "has-opened-scheduled-transfers",
    )
    
    /**
     * Nullable Int with no key name given. null and 0 are different values of this type.
     */
    override var selectedPayStateTogglePage: Int? by nullableIntPref(prefs)
    
    /**
     * Nullable last-4 string behind recentPaymentInstrumentLast4. It is stored as given, with no
     * length or digit check.
     */
    private var recentPaymentInstrumentLast4Value by stringPref(
        prefs = prefs,
        name = "recently-added-payment-instrument-last-4",
    )
    
    /**
     * Non-null String, with the fallback for a missing key supplied by stringWithDefaultPref.
     */
    private var savingsDisclosureUrlValue by stringWithDefaultPref(
        prefs = prefs,
        name = "savings-disclosure-url",
    )
    
    /**
     * The abandoned-checkout details live under nine separate keys, each with its own setter.
     * Unlike setUser's batch, updating them all means nine independent writes.
     */
    private var posCheckoutAbandonTitleValue by stringPref(prefs, "pos-checkout-abandon-title")
    
    private var posCheckoutAbandonBodyValue by stringPref(prefs, "pos-checkout-abandon-body")
    
    private var posCheckoutAbandonLinkValue by stringPref(prefs, "pos-checkout-abandon-link")
    
    private var posCheckoutAbandonMerchantNameValue by stringPref(prefs, "pos-checkout-abandon-merchant-name")
    
    private var posCheckoutAbandonMerchantAriValue by stringPref(prefs, "pos-checkout-abandon-merchant-ari")
    
    private var posCheckoutAbandonLogoUrlValue by stringPref(prefs, "pos-checkout-abandon-logo-url")
    
    private var posCheckoutAbandonLogoNameValue by stringPref(prefs, "pos-checkout-abandon-logo-name")
    
    private var posCheckoutAbandonReadValue by stringPref(prefs, "pos-checkout-abandon-read")
    
    /**
     * The abandon date is a nullable Long, separate from the string fields above. Clearing the
     * strings therefore leaves the date in place.
     */
    private var posCheckoutAbandonDateValue by nullableLongPref(prefs, "pos-checkout-abandon-date")
    
    @Suppress("unused")
    private var startupTimeImprovementsExperimentRandomAssignmentValue by stringPref(
        prefs = prefs,
        name = "startup-time-improvements-random-assignment",
    )
    
    @Suppress("unused")
    private var startupTimeImprovementsOverrideAssignmentValue by stringPref(
        prefs = prefs,
        name = "startup-time-improvements-axp-assignment",
    )
    
    @Suppress("unused")
    private var startupTimeImprovementsImpressionSentValue by nullableBooleanPref(
        prefs = prefs,
        name = "startup-time-improvements-impression-sent",
    )
    
    /**
     * Nullable string behind selfServicePhoneChangeNumber. It is separate from "phone", so setting
     * it does not change phone, and setUser does not touch it.
     */
    private var selfServicePhoneChangeNumberValue by stringPref(
        prefs = prefs,
        name = "successful-self-service-phone-change-number",
    )
    
    /**
     * Both card-tab education flags are one-way, set to true by setCardTabHasSeenEduBottomSheet
     * and setCardTabHasBeenVisitedEduBottomSheet respectively.
     */
    private var cardTabHasSeenEduBottomSheetValue by booleanPref(
        prefs = prefs,
        name = "has-seen-edu-bottom-sheet",
    )
    
    private var cardTabHasBeenVisitedEduBottomSheetValue by booleanPref(
        prefs = prefs,
        name = "has-visited-card-tab-edu-bottom-sheet",
    )
    
    /**
     * A read-write flag, independent of allowJaldelinSuccess below. Changing one has no effect on
     * the other.
     */
    private var allowForceShowJaldelinValue by booleanPref(
        prefs = prefs,
        name = "allow-force-show-jaldelin",
    )
    
    /**
     * Unlike most flags here, this one starts true. disallowJaldelinSuccess can move it to false,
     * and only clear() brings it back.
     */
    private var allowJaldelinSuccessValue by booleanPref(
        prefs = prefs,
        name = "allow-jaldelin-success",
        defaultValue = true,
    )
    
    @Suppress("unused")
    private var hasSeenChatbotExitPrompt by booleanPref(
        prefs = prefs,
        name = "user-has-seen-chatbot-exit",
    )
    
    @Suppress("unused")
    private var enrolledInKardValue by nullableBooleanPref(
        prefs = prefs,
        name = "user-enrolled-in-kard",
    )
    
    @Suppress("unused")
    private var creditsAvailableChipExpandedValue by booleanPref(
        prefs = prefs,
        name = "rewards-available-credits-expanded",
        defaultValue = true,
    )
    
    @Suppress("unused")
    private var userVisitedTieredRewardsPageValue by booleanPref(
        prefs = prefs,
        name = "user-visited-tiered-rewards-page",
    )
    
    @Suppress("unused")
    private var cardTabShownWithTiersOfCashbackExperimentValue by booleanPref(
        prefs = prefs,
        name = "card_tab_shown_with_tiers_of_cashback_experiment",
    )
    
    /**
     * Both money education flags here are set only by their set...() methods, which assign true.
     */
    private var hasSeenAffirmMoneyWelcomeScreenValue by booleanPref(
        prefs = prefs,
        name = "has_seen_affirm_money_welcome_screen",
    )
    
    private var hasSeenAffirmMoneyMibeRaEduValue by booleanPref(
        prefs = prefs,
        name = "has_seen_affirm_money_pay_over_time_edu",
    )
    
    /**
     * The conversation id, token and token timestamp are three independent keys. Nothing here ties
     * them together, so a caller that refreshes the token must also write the timestamp itself.
     */
    private var liveChatConversationIdValue by stringPref(
        prefs = prefs,
        name = "live_chat_conversation_id",
    )
    
    private var liveChatTokenValue by stringPref(
        prefs = prefs,
        name = "live_chat_token",
    )
    
    private var liveChatTokenTimestampValue by nullableLongPref(
        prefs = prefs,
        name = "live_chat_token_timestamp",
    )
    
    /**
     * Read-write badge flag. Its key keeps the "debit_plus" wording, which must not change.
     */
    private var shouldShowPelvoFenActiveLoanBadgeValue by booleanPref(
        prefs = prefs,
        name = "should_show_debit_plus_active_loan_badge",
    )
    
    /**
     * These five address parts are filled by setUser from User.billingAddress. They are also
     * writable through no other property in this class.
     */
    private var billingAddressStreetValue: String? by stringPref(prefs, "billing_address_street")
    
    private var billingAddressCityValue: String? by stringPref(prefs, "billing_address_city")
    
    private var billingAddressStateValue: String? by stringPref(prefs, "billing_address_state")
    
    private var billingAddressCountryValue: String? by stringPref(prefs, "billing_address_country")
    
    private var billingAddressPostalValue: String? by stringPref(prefs, "billing_address_postal")
    
    /**
     * Nullable id, read and written through atomicCompanyId with no transformation.
     */
    private var atomicCompanyIdValue: String? by stringPref(prefs, "atomic_company_id")
    
    private var hasActivatedCardOnboardingCampaignValue: Boolean by booleanPref(
        prefs = prefs,
        name = "has_activated_card_onboarding_campaign",
        defaultValue = false,
    )
    
    /**
     * Stored under "show_show_card_incentive_bottom_sheet". The key must stay as written for
     * existing values to be read.
     */
    private var shouldShowCallaBexBottomSheetValue: Boolean by booleanPref(
        prefs = prefs,
        name = "show_show_card_incentive_bottom_sheet",
        defaultValue = false,
    )
    
    /**
     * Nullable campaign id. It is stored next to hasActivatedCardOnboardingCampaign, but nothing
     * in this class couples the two values.
     */
    private var campaignIdValue: String? by stringPref(prefs, "campaign_id")
    
    private var hasSeenSwipeAndDecideBottomSheetValue: Boolean by booleanPref(
        prefs = prefs,
        name = "has_seen_swipe_and_decide_bottom_sheet",
        defaultValue = false,
    )
    
    /**
     * Defaults to true and has no setter in this class, so it reads whatever the key holds, or
     * true when the key is missing.
     */
    private var showAiSearchResultDescriptionValue: Boolean by booleanPref(
        prefs = prefs,
        name = "show_ai_search_result_description",
        defaultValue = true,
    )
    
    @Suppress("unused")
    private var shouldDownloadAiSearchSuggestionsValue: Boolean by booleanPref(
        prefs = prefs,
        name = "should_download_ai_search_suggestions",
        defaultValue = true,
    )
    
    /**
     * One-way flag, set to true only by setHasSeenWallmartKmdOnMDP.
     */
    private var hasSeenWallmartKmdOnMDPValue: Boolean by booleanPref(
        prefs = prefs,
        name = "has_seen_wallmart_kmd_on_mdp",
        defaultValue = false,
    )
    
    /**
     * Both counters are stored verbatim by their setTimesSeen...() methods. The caller supplies
     * the new total, for example 2 after a second showing.
     */
    private var timesSeenMapSearchAnimationValue: Int by intPref(
        prefs = prefs,
        name = "times_seen_map_search_animation",
    )
    
    private var timesSeenAiSearchTooltipValue: Int by intPref(
        prefs = prefs,
        name = "times_seen_ai_search_tooltip",
    )
    
    /**
     * Read-only here. It is written through setEmail or by setUser, both of which target the
     * "email" key.
     */
    override val email: String?
        get() = emailValue
    override val emailId: String?
        get() = emailIdValue
    override val id: String?
        get() = idValue
    /**
     * Plain setter functions rather than property setters. Passing null stores null through the
     * delegate.
     */
    override fun setEmailId(value: String?) { emailIdValue = value }
    override fun setEmail(value: String?) { emailValue = value }
    override fun setId(value: String?) { idValue = value }
    override val mailingAddress: String?
        get() = mailingAddressValue
    override val billingAddress: String?
        get() = billingAddressValue
    /**
     * Each read-only Boolean getter in this run mirrors a private flag. Most of them are moved to
     * true only by a matching set...() method further down.
     */
    override val hasSeenBrowserIntegratedInfo: Boolean
        get() = hasSeenBrowserIntegratedInfoValue
    override val hasSeenBrowserExternalSearchInfo: Boolean
        get() = hasSeenBrowserExternalSearchInfoValue
    override val hasClosedCardTabTooltip: Boolean
        get() = hasClosedCardTabTooltipValue
    override val hasClosedAllTransactionsEdu: Boolean
        get() = hasClosedAllTransactionsEduValue
    override val hasClosedEligibleToSplitTransactionsEdu: Boolean
        get() = hasClosedEligibleToSplitTransactionsEduValue
    override val hasClosedRefundTransactionsEdu: Boolean
        get() = hasClosedRefundTransactionsEduValue
    override val hasClosedBankTransferTransactionsEdu: Boolean
        get() = hasClosedBankTransferTransactionsEduValue
    override val hasClosedPaidInFullTransactionsEdu: Boolean
        get() = hasClosedPaidInFullTransactionsEduValue
    override val hasClosedPaidOverTimeTransactionsEdu: Boolean
        get() = hasClosedPaidOverTimeTransactionsEduValue
    override val hasClosedPelvoFenOnboardingTooltip: Boolean
        get() = hasClosedPelvoFenOnboardingTooltipValue
    override val isMelmeRenUpsellDismissed: Boolean
        get() = isMelmeRenUpsellDismissedValue
    override val isAddMoneyPromptCounterActive: Boolean
        get() = isAddMoneyPromptCounterActiveValue
    override val hasSeenMibeRaDetails: Boolean
        get() = hasSeenMibeRaDetailsValue
    override val hasMagicMomentShown: Boolean
        get() = hasMagicMomentShownValue
    override val limitsBannerSeeDetailsClicked: Boolean
        get() = limitsBannerSeeDetailsClickedValue
    override val progressBarSeen: Boolean
        get() = progressBarSeenValue
    override val hasDirectDepositEduOpened: Boolean
        get() = hasDirectDepositEduOpenedValue
    override val hasAtmAccessOpened: Boolean
        get() = hasAtmAccessOpenedValue
    override val hasPelsaRioOpened: Boolean
        get() = hasPelsaRioOpenedValue
    override val cardTabHasSeenEduBottomSheet: Boolean
        get() = cardTabHasSeenEduBottomSheetValue
    override val cardTabHasBeenVisitedEduBottomSheet: Boolean
        get() = cardTabHasBeenVisitedEduBottomSheetValue
    /**
     * Reads true until disallowJaldelinSuccess runs.
     */
    override val allowJaldelinSuccess: Boolean
        get() = allowJaldelinSuccessValue
    override val hasSeenAffirmMoneyWelcomeScreen: Boolean
        get() = hasSeenAffirmMoneyWelcomeScreenValue
    override val hasSeenAffirmMoneyMibeRaEdu: Boolean
        get() = hasSeenAffirmMoneyMibeRaEduValue
    override val billingAddressStreet: String?
        get() = billingAddressStreetValue
    override val billingAddressCity: String?
        get() = billingAddressCityValue
    override val billingAddressState: String?
        get() = billingAddressStateValue
    override val billingAddressCountry: String?
        get() = billingAddressCountryValue
    override val billingAddressPostal: String?
        get() = billingAddressPostalValue
    override val hasSeenSwipeAndDecideBottomSheet: Boolean
        get() = hasSeenSwipeAndDecideBottomSheetValue
    override val showAiSearchResultDescription: Boolean
        get() = showAiSearchResultDescriptionValue
    override val hasSeenWallmartKmdOnMDP: Boolean
        get() = hasSeenWallmartKmdOnMDPValue
    /**
     * The value given to setTimesSeenAiSearchTooltip is returned as is, with no clamping.
     */
    override val timesSeenMapSearchAnimation: Int
        get() = timesSeenMapSearchAnimationValue
    override val timesSeenAiSearchTooltip: Int
        get() = timesSeenAiSearchTooltipValue
    
    /**
     * Wipes every key in this preferences file, including keys that are only declared and never
     * read here, and commits synchronously so a read right after sees the empty state. Afterwards
     * each property reads whatever its delegate yields for a missing key. A flag declared with
     * defaultValue = true, such as allowJaldelinSuccess, reads true again.
     */
    override fun clear() {
        prefs.edit(commit = true) { clear() }
    }
    
    /**
     * Passes straight through to "consecutive_pin_fails", with no bounds. Negative or very large
     * values are stored unchanged.
     */
    override var consecutivePinAttempts: Int
        get() = numConsecutivePinAttemptsValue
        set(value) {
            numConsecutivePinAttemptsValue = value
        }
    
    /**
     * Boolean?, so callers can store null as well as true or false.
     */
    override var requireSsnUnlock: Boolean?
        get() = requireSSNUnlockValue
        set(value) {
            requireSSNUnlockValue = value
        }
    
    /**
     * A nullable Long, stored and returned unchanged. Any unit or epoch interpretation is up to
     * the caller.
     */
    override var skippedUpdateTime: Long?
        get() = skippedUpdateTimeValue
        set(value) {
            skippedUpdateTimeValue = value
        }
    
    override var authed: Boolean?
        get() = authedValue
        set(value) {
            authedValue = value
        }
    
    /**
     * A thin wrapper over dPlusTabShownValue.
     */
    override var dPlusTabClicked: Boolean?
        get() = dPlusTabShownValue
        set(value) {
            dPlusTabShownValue = value
        }
    
    override var name: String?
        get() = nameValue
        set(value) {
            nameValue = value
        }
    
    override var firstName: String?
        get() = firstNameValue
        set(value) {
            firstNameValue = value
        }
    
    override var lastName: String?
        get() = lastNameValue
        set(value) {
            lastNameValue = value
        }
    
    override var phone: String?
        get() = phoneValue
        set(value) {
            phoneValue = value
        }
    
    /**
     * The three instrument-id properties are non-null Strings. Assigning one writes through its
     * stringWithDefaultPref delegate.
     */
    override var defaultInstrumentId: String
        get() = defaultInstrumentIdValue
        set(value) {
            defaultInstrumentIdValue = value
        }
    
    override var defaultSavingsDepositInstrumentId: String
        get() = defaultSavingsDepositInstrumentIdValue
        set(value) {
            defaultSavingsDepositInstrumentIdValue = value
        }
    
    override var defaultSavingsWithdrawInstrumentId: String
        get() = defaultSavingsWithdrawInstrumentIdValue
        set(value) {
            defaultSavingsWithdrawInstrumentIdValue = value
        }
    
    override var lastSavedAffirmAccountState: String?
        get() = lastSavedAffirmAccountStateValue
        set(value) {
            lastSavedAffirmAccountStateValue = value
        }
    
    /**
     * Exposes nextReviewPromptDateValue. This is a separate key from pendingReviewPromptMillis.
     */
    override var nextReviewPromptDate: Long?
        get() = nextReviewPromptDateValue
        set(value) {
            nextReviewPromptDateValue = value
        }
    
    /**
     * Reads and writes the "has_fingerprint_enabled" key.
     */
    override var hasBiometricEnabled: Boolean
        get() = hasBiometricEnabledValue
        set(value) {
            hasBiometricEnabledValue = value
        }
    
    override var isFirstTimeUserFinishingOnboarding: Boolean
        get() = isFirstTimeUserFinishingOnboardingValue
        set(value) {
            isFirstTimeUserFinishingOnboardingValue = value
        }
    
    /**
     * Takes no argument and can only set the flag to true.
     */
    override fun setHasSeenBrowserVCNInfo() {
        hasSeenBrowserVCNInfoValue = true
    }

    /**
     * Getter for the flag set above. The spelling Vcn differs from the VCN in the setter name.
     */
    override val hasSeenBrowserVcnInfo: Boolean
        get() = hasSeenBrowserVCNInfoValue
    
    override fun setHasSeenBrowserIntegratedInfo() {
        hasSeenBrowserIntegratedInfoValue = true
    }
    
    override fun setHasSeenBrowserExternalSearchInfo() {
        hasSeenBrowserExternalSearchInfoValue = true
    }
    
    /**
     * Round-trips the stored Long unchanged.
     */
    override var nextPushNotificationsOptinDate: Long?
        get() = nextPushNotificationsOptinDateValue
        set(value) {
            nextPushNotificationsOptinDateValue = value
        }
    
    /**
     * Like the other setHasClosed...() methods, this only assigns true. Calling it twice leaves
     * the same value.
     */
    override fun setHasClosedCardTabTooltip() {
        hasClosedCardTabTooltipValue = true
    }
    
    override fun setHasClosedAllTransactionsEdu() {
        hasClosedAllTransactionsEduValue = true
    }
    
    override fun setHasClosedEligibleToSplitTransactionsEdu() {
        hasClosedEligibleToSplitTransactionsEduValue = true
    }
    
    override fun setHasClosedRefundTransactionsEdu() {
        hasClosedRefundTransactionsEduValue = true
    }
    
    override fun setHasClosedBankTransferTransactionsEdu() {
        hasClosedBankTransferTransactionsEduValue = true
    }
    
    override fun setHasClosedPaidInFullTransactionsEdu() {
        hasClosedPaidInFullTransactionsEduValue = true
    }
    
    override fun setHasClosedPaidOverTimeTransactionsEdu() {
        hasClosedPaidOverTimeTransactionsEduValue = true
    }
    
    override fun setHasClosedPelvoFenOnboardingTooltip() {
        hasClosedPelvoFenOnboardingTooltipValue = true
    }
    
    /**
     * Read-write, so it can be switched back to false, unlike hasClosedPelvoFenOnboardingTooltip.
     */
    override var shouldShowPelvoFenOnboardingTooltip: Boolean
        get() = shouldShowPelvoFenOnboardingTooltipValue
        set(value) {
            shouldShowPelvoFenOnboardingTooltipValue = value
        }
    
    override fun setMelmeRenUpsellDismissed() {
        isMelmeRenUpsellDismissedValue = true
    }
    
    override fun setAddMoneyPromptCounterActive() {
        isAddMoneyPromptCounterActiveValue = true
    }
    
    /**
     * Read-write, with no one-way setter.
     */
    override var hasSeenCardAnimation: Boolean
        get() = hasSeenCardAnimationValue
        set(value) {
            hasSeenCardAnimationValue = value
        }
    
    /**
     * Read-write count, which callers adjust themselves.
     */
    override var numberOfCardTabVisitAfterOnboarding: Int
        get() = numberOfCardTabVisitAfterOnboardingValue
        set(value) {
            numberOfCardTabVisitAfterOnboardingValue = value
        }
    
    /**
     * This and the next three methods each set one flag to true.
     */
    override fun setHasSeenMibeRaDetails() {
        hasSeenMibeRaDetailsValue = true
    }
    
    override fun setHasMagicMomentShown() {
        hasMagicMomentShownValue = true
    }
    
    override fun setLimitsBannerSeeDetailsClicked() {
        limitsBannerSeeDetailsClickedValue = true
    }
    
    override fun setProgressBarSeen() {
        progressBarSeenValue = true
    }
    
    /**
     * Assigning replaces the stored set as a whole. To add one item, a caller builds a new set
     * from the current value plus the item and assigns that.
     */
    override var completedCheckList: Set<String>?
        get() = completedCheckListValue
        set(value) {
            completedCheckListValue = value
        }
    
    /**
     * These three methods each mark one screen as opened by setting its flag to true.
     */
    override fun setHasDirectDepositEduOpened() {
        hasDirectDepositEduOpenedValue = true
    }
    
    override fun setHasAtmAccessOpened() {
        hasAtmAccessOpenedValue = true
    }
    
    override fun setHasPelsaRioOpened() {
        hasPelsaRioOpenedValue = true
    }
    
    /**
     * Read-write last-4 value with no validation.
     */
    override var recentPaymentInstrumentLast4: String?
        get() = recentPaymentInstrumentLast4Value
        set(value) {
            recentPaymentInstrumentLast4Value = value
        }
    
    /**
     * A non-null String, so callers cannot store null here.
     */
    override var savingsDisclosureUrl: String
        get() = savingsDisclosureUrlValue
        set(value) {
            savingsDisclosureUrlValue = value
        }
    
    /**
     * Each abandon field is read and written on its own key. See the note where they are declared.
     */
    override var posCheckoutAbandonTitle: String?
        get() = posCheckoutAbandonTitleValue
        set(value) {
            posCheckoutAbandonTitleValue = value
        }
    
    override var posCheckoutAbandonBody: String?
        get() = posCheckoutAbandonBodyValue
        set(value) {
            posCheckoutAbandonBodyValue = value
        }
    
    override var posCheckoutAbandonLink: String?
        get() = posCheckoutAbandonLinkValue
        set(value) {
            posCheckoutAbandonLinkValue = value
        }
    
    override var posCheckoutAbandonMerchantName: String?
        get() = posCheckoutAbandonMerchantNameValue
        set(value) {
            posCheckoutAbandonMerchantNameValue = value
        }
    
    override var posCheckoutAbandonMerchantAri: String?
        get() = posCheckoutAbandonMerchantAriValue
        set(value) {
            posCheckoutAbandonMerchantAriValue = value
        }
    
    override var posCheckoutAbandonLogoUrl: String?
        get() = posCheckoutAbandonLogoUrlValue
        set(value) {
            posCheckoutAbandonLogoUrlValue = value
        }
    
    override var posCheckoutAbandonLogoName: String?
        get() = posCheckoutAbandonLogoNameValue
        set(value) {
            posCheckoutAbandonLogoNameValue = value
        }
    
    override var posCheckoutAbandonRead: String?
        get() = posCheckoutAbandonReadValue
        set(value) {
            posCheckoutAbandonReadValue = value
        }
    
    /**
     * The date is stored and returned as given.
     */
    override var posCheckoutAbandonDate: Long?
        get() = posCheckoutAbandonDateValue
        set(value) {
            posCheckoutAbandonDateValue = value
        }
    
    /**
     * Read-write, independent of phone.
     */
    override var selfServicePhoneChangeNumber: String?
        get() = selfServicePhoneChangeNumberValue
        set(value) {
            selfServicePhoneChangeNumberValue = value
        }
    
    /**
     * Each of these two methods sets one education flag to true.
     */
    override fun setCardTabHasSeenEduBottomSheet() {
        cardTabHasSeenEduBottomSheetValue = true
    }
    
    override fun setCardTabHasBeenVisitedEduBottomSheet() {
        cardTabHasBeenVisitedEduBottomSheetValue = true
    }
    
    /**
     * Read-write flag backed by "allow-force-show-jaldelin".
     */
    override var allowForceShowJaldelin: Boolean
        get() = allowForceShowJaldelinValue
        set(value) {
            allowForceShowJaldelinValue = value
        }
    
    override fun disallowJaldelinSuccess() {
        allowJaldelinSuccessValue = false
    }
    
    /**
     * Sets the savings-onboarding flag stored under
     * "is-first-time-user-finishing-savings-onboarding" to true.
     */
    override fun setHasSeenFirstTimeSavingsOnboarding() {
        isFirstTimeUserFinishingSavingsOnboardingValue = true
    }
    
    /**
     * Each of these two methods sets one money education flag to true.
     */
    override fun setHasSeenAffirmMoneyWelcomeScreen() {
        hasSeenAffirmMoneyWelcomeScreenValue = true
    }
    
    override fun setHasSeenAffirmMoneyMibeRaEdu() {
        hasSeenAffirmMoneyMibeRaEduValue = true
    }
    
    /**
     * The live chat id, token and timestamp are read and written independently.
     */
    override var liveChatConversationId: String?
        get() = liveChatConversationIdValue
        set(value) {
            liveChatConversationIdValue = value
        }
    
    override var liveChatToken: String?
        get() = liveChatTokenValue
        set(value) {
            liveChatTokenValue = value
        }
    
    override var liveChatTokenTimestamp: Long?
        get() = liveChatTokenTimestampValue
        set(value) {
            liveChatTokenTimestampValue = value
        }
    
    /**
     * Read-write badge flag.
     */
    override var shouldShowPelvoFenActiveLoanBadge: Boolean
        get() = shouldShowPelvoFenActiveLoanBadgeValue
        set(value) {
            shouldShowPelvoFenActiveLoanBadgeValue = value
        }
    
    /**
     * Plain read-write wrapper.
     */
    override var atomicCompanyId: String?
        get() = atomicCompanyIdValue
        set(value) {
            atomicCompanyIdValue = value
        }
    
    /**
     * Read-write campaign flag, stored independently of campaignId.
     */
    override var hasActivatedCardOnboardingCampaign: Boolean
        get() = hasActivatedCardOnboardingCampaignValue
        set(value) {
            hasActivatedCardOnboardingCampaignValue = value
        }
    
    /**
     * Read-write flag, stored under the "show_show_..." key noted above.
     */
    override var shouldShowCallaBexBottomSheet: Boolean
        get() = shouldShowCallaBexBottomSheetValue
        set(value) {
            shouldShowCallaBexBottomSheetValue = value
        }
    
    /**
     * Plain read-write wrapper.
     */
    override var campaignId: String?
        get() = campaignIdValue
        set(value) {
            campaignIdValue = value
        }
    
    /**
     * Both of these methods set one flag to true and nothing else.
     */
    override fun setHasSeenSwipeAndDecideBottomSheet() {
        hasSeenSwipeAndDecideBottomSheetValue = true
    }
    
    override fun setHasSeenWallmartKmdOnMDP() {
        hasSeenWallmartKmdOnMDPValue = true
    }
    
    /**
     * Stores the count exactly as passed. Incrementing is the caller's job.
     */
    override fun setTimesSeenMapSearchAnimation(timesSeen: Int) {
        timesSeenMapSearchAnimationValue = timesSeen
    }
    
    override fun setTimesSeenAiSearchTooltip(timesSeen: Int) {
        timesSeenAiSearchTooltipValue = timesSeen
    }
    
    override fun setUser(user: User) {
        // Captured once so the null checks and reads below all use the same billing address
        // object.
        val billingAddress = user.billingAddress
        // Groups the profile writes into one editor and commits synchronously, so all of these
        // keys are stored together before setUser continues.
        prefs.edit(commit = true) {
            // The keys here must match the delegate names declared above, otherwise the getters
            // would read different keys.
            putString("name", user.name.full)
            putString("first_name", user.name.first)
            putString("last_name", user.name.last)
            // The "id" key is also read through the stringPrefAsync delegate behind the id
            // property.
            putString("id", user.id)
            putString("email", user.email.email)
            putString("email_id", user.email.id)
            putString("phone", user.phoneNumber.phoneNumber)
            // Per the SharedPreferences.Editor contract, putString with a null value removes the
            // key. A user without a mailing address therefore clears "mailing_address".
            putString("mailing_address", user.mailingAddress?.fullAddress)
            putString("billing_address", billingAddress?.fullAddress)
            // Joins the two street lines with a single space when the second one exists. For
            // example, street1 "12 Main St" and street2 "Apt 4" are stored as "12 Main St Apt 4".
            putString(
                "billing_address_street",
                if (billingAddress?.street2 != null) {
                    "${billingAddress.street1} ${billingAddress.street2}"
                } else {
                    // This branch is also taken when billingAddress itself is null. The safe call
                    // then yields null, and the key is removed.
                    billingAddress?.street1
                }
            )
            // When billingAddress is null, each of these four keys receives null and is removed,
            // so no part of an earlier user's address remains.
            putString("billing_address_city", billingAddress?.city)
            putString("billing_address_state", billingAddress?.region1_code)
            putString("billing_address_country", billingAddress?.country_code)
            putString("billing_address_postal", billingAddress?.postal_code)
        }
        // These writes happen after the commit and go through the delegates, not the batch. A null
        // field on the User leaves the previously stored value unchanged.
        user.personalizedServicesActive?.let { personalizedServicesActive = it }
        user.allowPlanAdjustments?.let { planAdjustmentsActive = it }
    }

    // The user session values (see UserPreferences), each under its own key.
    override var hasSeenOnboarding: Boolean by booleanPref(prefs, name = "has-seen-onboarding")
    override var hasSeenBiometricPrompt: Boolean by booleanPref(prefs, name = "has-seen-biometric-prompt")
    /**
     * Nullable Int, so an unset count can be null rather than 0. Incrementing is left to callers.
     */
    override var launchCount: Int? by nullableIntPref(prefs, name = "launch_count")
    override var pushOptIn: Boolean? by nullableBooleanPref(prefs, name = "push_opt_in")
    override var pushEnabled: Boolean by booleanPref(prefs, name = "push_enabled")
    override var hasSeenPushPrompt: Boolean by booleanPref(prefs, name = "has-seen-push-prompt")
    override var darkModeEnabled: Boolean by booleanPref(prefs, name = "dark_mode_enabled")
    override var referralSource: String? by stringPref(prefs, name = "referral_source")
    override var hasRatedApp: Boolean by booleanPref(prefs, name = "has-rated-app")
    override var signupSource: String? by stringPref(prefs, name = "signup_source")
    override var hasSeenCardIntro: Boolean by booleanPref(prefs, name = "has-seen-card-intro")
    override var deviceId: String? by stringPref(prefs, name = "device_id")
    override var firstSourceName: String? by stringPref(prefs, name = "first_source_name")
    override var firstSourceUrl: String? by stringPref(prefs, name = "first_source_url")
    override var mtlUrl: String? by stringPref(prefs, name = "mtl_url")
    override var firstSourceSignature: String? by stringPref(prefs, name = "first_source_signature")
    override var firstSrcMissingTime: Long? by nullableLongPref(prefs, name = "first_src_missing_time")
    override var cardActivated: Boolean by booleanPref(prefs, name = "card_activated")
    override var lastLoginTime: Long? by nullableLongPref(prefs, name = "last_login_time")
    override var lastPromptShown: Long? by nullableLongPref(prefs, name = "last_prompt_shown")
    override var hasSeenAccountReorder: Boolean by booleanPref(prefs, name = "has-seen-account-reorder")
    override var campaignSource: String? by stringPref(prefs, name = "campaign_source")
    /**
     * Plain stored counters. Callers read, add and assign back.
     */
    override var sessionCount: Int by intPref(prefs, name = "session_count")
    override var homeVisitCount: Int by intPref(prefs, name = "home_visit_count")
    override var hasSeenSavingsIntro: Boolean by booleanPref(prefs, name = "has-seen-savings-intro")
    override var installSource: String? by stringPref(prefs, name = "install_source")
    override var localeTag: String? by stringPref(prefs, name = "locale_tag")
    override var estimateUpdatedAt: Long? by nullableLongPref(prefs, name = "estimate_updated_at")
    override var autopayEnabled: Boolean by booleanPref(prefs, name = "autopay_enabled")
    override var reviewPromptCount: Int by intPref(prefs, name = "review_prompt_count")
    override var hasSeenWhatsNew: Boolean by booleanPref(prefs, name = "has-seen-whats-new")
    override var hasSeenCardRedDot: Boolean by booleanPref(prefs, name = "has-seen-card-red-dot")
    override var showsPositiveCardBadge: Boolean by booleanPref(prefs, name = "shows-positive-card-badge")
    override var hasPendingOnboardingStatus: Boolean by booleanPref(prefs, name = "has-pending-onboarding-status")
    /**
     * Declared val, so this class gives no way to write it. It only reflects what is already
     * stored under "debug_menu_enabled".
     */
    override val debugMenuEnabled: Boolean by booleanPref(prefs, name = "debug_menu_enabled")
    /**
     * Both sets are replaced whole on assignment, like tags.
     */
    override var dismissedBanners: Set<String>? by StringSetPreference(prefs, "dismissed_banners")
    override var closedActivityEducation: Set<String>? by StringSetPreference(prefs, "closed_activity_education")
    override var hasSeenLoanTutorial: Boolean by booleanPref(prefs, name = "has-seen-loan-tutorial")
    override var locationPermissionRequested: Boolean by booleanPref(prefs, name = "location-permission-requested")
    override var spanishSelected: Boolean by booleanPref(prefs, name = "spanish_selected")
    /**
     * A nullable String, stored as given.
     */
    override var vo7CounterEmail: String? by stringPref(prefs, name = "vo7_counter_email")
    override var hasSeenLanguageToggle: Boolean by booleanPref(prefs, name = "has-seen-language-toggle")
    override var visaFraudNoticeVisible: Boolean by booleanPref(prefs, name = "visa_fraud_notice_visible")
    override var hasSeenPaymentReminder: Boolean by booleanPref(prefs, name = "has-seen-payment-reminder")
    override var hasSeenLandingPageBottomSheet: Boolean by booleanPref(prefs, name = "has-seen-landing-page-bottom-sheet")
    override var quizCompleted: Boolean by booleanPref(prefs, name = "quiz-completed")
    override var hasSeenVirtualCardIntro: Boolean by booleanPref(prefs, name = "has-seen-virtual-card-intro")
    /**
     * Each opt-in is Boolean?, so null can mean the choice was never stored, separately from
     * false.
     */
    override var marketingOptIn: Boolean? by nullableBooleanPref(prefs, name = "marketing_opt_in")
    override var emailOptIn: Boolean? by nullableBooleanPref(prefs, name = "email_opt_in")
    override var smsOptIn: Boolean? by nullableBooleanPref(prefs, name = "sms_opt_in")
    override var underwritingOptIn: Boolean? by nullableBooleanPref(prefs, name = "underwriting_opt_in")
    override var kycCompleted: Boolean by booleanPref(prefs, name = "kyc_completed")
    override var accountLocked: Boolean by booleanPref(prefs, name = "account_locked")
    override var lastSyncTime: Long? by nullableLongPref(prefs, name = "last_sync_time")
    override var pendingPayment: Boolean by booleanPref(prefs, name = "pending_payment")
    override var englishSpanishToggleActionName: String? by stringPref(prefs, name = "english_spanish_toggle_action_name")
    override var appLanguage: String? by stringPref(prefs, name = "app_language")
    override var lastPaymentTime: Long? by nullableLongPref(prefs, name = "last_payment_time")
    /**
     * Read-only here, like the other val delegates below. Nothing in this class writes their keys.
     */
    override val cardFrozen: Boolean by booleanPref(prefs, name = "card_frozen")
    override var emailVerified: Boolean by booleanPref(prefs, name = "email_verified")
    override var phoneVerified: Boolean by booleanPref(prefs, name = "phone_verified")
    override var minor: Boolean by booleanPref(prefs, name = "minor")
    override var bankLinked: Boolean by booleanPref(prefs, name = "bank_linked")
    override var twoFactorEnabled: Boolean by booleanPref(prefs, name = "two_factor_enabled")
    override var hasSeenCreditScoreIntro: Boolean by booleanPref(prefs, name = "has-seen-credit-score-intro")
    override var hasSeenRewardsIntro: Boolean by booleanPref(prefs, name = "has-seen-rewards-intro")
    override var hasSeenAppUpdatePrompt: Boolean by booleanPref(prefs, name = "has-seen-app-update-prompt")
    override val cardWaitlisted: Boolean by booleanPref(prefs, name = "card_waitlisted")
    override val hasSeenCardUpsell: Boolean by booleanPref(prefs, name = "has-seen-card-upsell")
    override val sessionExpired: Boolean by booleanPref(prefs, name = "session_expired")
    /**
     * Read-only here. Nothing in this class sets "push_token" or "advertising_id".
     */
    override val pushToken: String? by stringPref(prefs, name = "push_token")
    override val hasSeenJaldelinIntro: Boolean by booleanPref(prefs, name = "has-seen-jaldelin-intro")
    override val advertisingId: String? by stringPref(prefs, name = "advertising_id")
    /**
     * Read-write count of add-money prompt views. It is separate from
     * isAddMoneyPromptCounterActive.
     */
    override var addMoneyPromptViews: Int by intPref(prefs, name = "add_money_prompt_views")
    /**
     * Read-write flag. Like every key here, clear() removes it.
     */
    override var syncRequired: Boolean by booleanPref(prefs, name = "sync_required")
}
