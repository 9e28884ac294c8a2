package app.storage2;

import com.eldarix.auth.network.api.models.User;

import app.core.Clearable;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Per-user values. clear() comes from Clearable. Primitive getters cannot report an unset value,
 * so use the nullable ones where unset matters.
 */
public interface UserPreferences extends Clearable {
    @Nullable String getId();
    @Nullable String getName();
    void setId(@Nullable String value);
    /**
     * setUser requires a non-null User, while setId accepts null.
     */
    void setUser(@NotNull User user);
    @Nullable Set<String> getTags();
    void setTags(@Nullable Set<String> value);

    /**
     * These flags are primitive booleans, so an unset flag cannot be told apart from a stored
     * value.
     */
    boolean getLimitsBannerSeeDetailsClicked();
    boolean getIsFirstTimeUserFinishingOnboarding();
    boolean getIsMelmeRenUpsellDismissed();
    boolean getHasAtmAccessOpened();
    boolean getHasClosedAllTransactionsEdu();
    boolean getHasSeenBrowserExternalSearchInfo();
    boolean getHasSeenCardAnimation();
    boolean getAllowJaldelinSuccess();
    boolean getProgressBarSeen();
    boolean getHasBiometricEnabled();
    boolean getShowAiSearchResultDescription();
    boolean getHasSeenBrowserIntegratedInfo();
    boolean getHasSeenMoneyMibeRaEdu();
    boolean getProactiveMerchantPrequalificationActive();
    boolean getHasDirectDepositEduOpened();
    boolean getHasClosedEligibleToSplitTransactionsEdu();
    boolean getShouldShowPelvoFenOnboardingTooltip();
    boolean getHasSeenBrowserVcnInfo();
    boolean getHasClosedRefundTransactionsEdu();
    boolean getHasClosedBankTransferTransactionsEdu();
    boolean getHasSeenMibeRaDetails();
    boolean getHasClosedPelvoFenOnboardingTooltip();
    boolean isPelvoFenEnabled();
    boolean getHasSeenMoneyWelcomeScreen();
    boolean getHasMagicMomentShown();
    boolean isHasSavingsAccount();
    boolean getShouldShowPelvoFenActiveLoanBadge();
    boolean getIsAddMoneyPromptCounterActive();
    boolean getHasActivatedCardOnboardingCampaign();
    boolean getHasClosedPaidInFullTransactionsEdu();
    boolean getHasSeenSwipeAndDecideBottomSheet();
    boolean getHasClosedCardTabTooltip();
    boolean getCardTabHasSeenEduBottomSheet();
    boolean getCardTabHasBeenVisitedEduBottomSheet();
    boolean getShouldShowCallaBexBottomSheet();
    boolean getHasClosedPaidOverTimeTransactionsEdu();

    /**
     * These setters take no argument and cannot pass false. Only jaldelin success has a paired
     * disallow method.
     */
    void setHasClosedCardTabTooltip();
    void setCardTabHasBeenVisitedEduBottomSheet();
    void setProgressBarSeen();
    void disallowJaldelinSuccess();
    void allowJaldelinSuccess();
    void setHasSeenSwipeAndDecideBottomSheet();
    /**
     * This flag has no getter in this interface.
     */
    void setHasPelsaRioOpened();
    void setIsAddMoneyPromptCounterActive();
    void setHasSeenBrowserVcnInfo();
    void dismissMelmeRenUpsell();
    void setLimitsBannerSeeDetailsClicked();
    /**
     * This flag has no getter in this interface.
     */
    void setHasSeenFirstTimeSavingsOnboarding();
    void setHasClosedAllTransactionsEdu();
    void setHasClosedBankTransferTransactionsEdu();
    void setHasSeenBrowserExternalSearchInfo();
    void setHasSeenMibeRaDetails();
    void setHasDirectDepositEduOpened();
    void setHasMagicMomentShown();
    void setHasSeenMoneyWelcomeScreen();
    void setCardTabHasSeenEduBottomSheet();
    void setHasClosedEligibleToSplitTransactionsEdu();
    void setHasClosedPaidOverTimeTransactionsEdu();
    void setHasClosedPelvoFenOnboardingTooltip();
    void setHasSeenBrowserIntegratedInfo();
    void setHasClosedRefundTransactionsEdu();
    void setHasAtmAccessOpened();
    void setHasClosedPaidInFullTransactionsEdu();
    void setHasSeenMoneyMibeRaEdu();

    /**
     * These flags take an explicit value, so they can be turned off as well as on.
     */
    void setProactiveMerchantPrequalificationActive(boolean value);
    void setHasBiometricEnabled(boolean value);
    void setHasSeenCardAnimation(boolean value);
    void setShouldShowPelvoFenActiveLoanBadge(boolean value);
    void setHasSavingsAccount(boolean value);
    void setShouldShowPelvoFenOnboardingTooltip(boolean value);
    void setIsFirstTimeUserFinishingOnboarding(boolean value);
    void setShouldShowCallaBexBottomSheet(boolean value);
    void setHasActivatedCardOnboardingCampaign(boolean value);
    /**
     * This flag has no getter in this interface.
     */
    void setServicingProductsActive(boolean value);

    /**
     * These are boxed Booleans, so null is distinct from false. Unboxing null throws
     * NullPointerException.
     */
    @Nullable Boolean getDPlusTabClicked();
    @Nullable Boolean getAuthed();
    @Nullable Boolean getRequireSsnUnlock();
    @Nullable Boolean getPersonalizedServicesActive();
    @Nullable Boolean getPlanAdjustmentsActive();
    void setDPlusTabClicked(@Nullable Boolean value);
    void setAuthed(@Nullable Boolean value);
    void setRequireSsnUnlock(@Nullable Boolean value);
    void setPersonalizedServicesActive(@Nullable Boolean value);
    void setPlanAdjustmentsActive(@Nullable Boolean value);

    /**
     * Nullable. Unboxing a null result throws NullPointerException.
     */
    @Nullable Integer getSelectedPayStateTogglePage();
    void setSelectedPayStateTogglePage(@Nullable Integer value);

    /**
     * Primitive int counters. No increment method exists, so every update is a read followed by a
     * separate write.
     */
    int getTimesSeenAiSearchTooltip();
    int getNumberOfCardTabVisitAfterOnboarding();
    int getConsecutivePinAttempts();
    int getTimesSeenMapSearchAnimation();
    void setTimesSeenAiSearchTooltip(int value);
    void setNumberOfCardTabVisitAfterOnboarding(int value);
    void setConsecutivePinAttempts(int value);
    void setTimesSeenMapSearchAnimation(int value);

    /**
     * These are boxed Longs and may be null, so check for null before comparing or doing
     * arithmetic.
     */
    @Nullable Long getPosCheckoutAbandonDate();
    @Nullable Long getLiveChatTokenTimestamp();
    @Nullable Long getNextReviewPromptDate();
    @Nullable Long getNextPushNotificationsOptinDate();
    @Nullable Long getSkippedUpdateTime();
    @Nullable Long getDetectedAutopaymentTime();
    void setPosCheckoutAbandonDate(@Nullable Long value);
    void setLiveChatTokenTimestamp(@Nullable Long value);
    void setNextReviewPromptDate(@Nullable Long value);
    void setNextPushNotificationsOptinDate(@Nullable Long value);
    void setSkippedUpdateTime(@Nullable Long value);
    void setDetectedAutopaymentTime(@Nullable Long value);

    /**
     * Non-null in both directions. Getters never return null, and setters must not receive null.
     */
    @NotNull String getDefaultInstrumentId();
    @NotNull String getDefaultSavingsWithdrawInstrumentId();
    @NotNull String getSavingsDisclosureUrl();
    void setDefaultInstrumentId(@NotNull String value);
    /**
     * The deposit id has a setter but no getter, unlike the withdraw id.
     */
    void setDefaultSavingsDepositInstrumentId(@NotNull String value);
    void setDefaultSavingsWithdrawInstrumentId(@NotNull String value);
    void setSavingsDisclosureUrl(@NotNull String value);

    /**
     * These getters may return null.
     */
    @Nullable String getPosCheckoutAbandonMerchantAri();
    @Nullable String getSelfServicePhoneChangeNumber();
    @Nullable String getAtomicCompanyId();
    @Nullable String getPhone();
    @Nullable String getEmailId();
    @Nullable String getPosCheckoutAbandonBody();
    @Nullable String getMailingAddress();
    @Nullable String getPosCheckoutAbandonLogoName();
    @Nullable String getPosCheckoutAbandonRead();
    @Nullable String getLiveChatConversationId();
    @Nullable String getLastSavedAccountState();
    @Nullable String getBillingAddress();
    @Nullable String getGuaranteeStatus();
    @Nullable String getPosCheckoutAbandonTitle();
    @Nullable String getRecentPaymentInstrumentLast4();
    @Nullable String getFirstName();
    @Nullable String getLastName();
    @Nullable String getBillingAddressCountry();
    @Nullable String getPosCheckoutAbandonLogoUrl();
    @Nullable String getLoanId();
    @Nullable String getPosCheckoutAbandonLink();
    @Nullable String getCampaignId();
    @Nullable String getLiveChatToken();
    @Nullable String getBillingAddressState();
    @Nullable String getPosCheckoutAbandonMerchantName();
    @Nullable String getBillingAddressCity();
    @Nullable String getBillingAddressPostalCode();
    @Nullable String getBillingAddressStreet();

    /**
     * Not every getter above has a setter here. For example, the billing and mailing address
     * fields, loan id and atomic company id have none.
     */
    void setPosCheckoutAbandonRead(@Nullable String value);
    void setPosCheckoutAbandonMerchantAri(@Nullable String value);
    void setGuaranteeStatus(@Nullable String value);
    void setSelfServicePhoneChangeNumber(@Nullable String value);
    void setPhone(@Nullable String value);
    void setPosCheckoutAbandonBody(@Nullable String value);
    void setPosCheckoutAbandonTitle(@Nullable String value);
    void setPosCheckoutAbandonLogoName(@Nullable String value);
    void setPosCheckoutAbandonMerchantName(@Nullable String value);
    void setLastSavedAccountState(@Nullable String value);
    void setCampaignId(@Nullable String value);
    void setPosCheckoutAbandonLink(@Nullable String value);
    void setRecentPaymentInstrumentLast4(@Nullable String value);
    void setFirstName(@Nullable String value);
    void setPosCheckoutAbandonLogoUrl(@Nullable String value);
    void setLiveChatConversationId(@Nullable String value);
    void setLastName(@Nullable String value);
    void setLiveChatToken(@Nullable String value);
    void setEmailId(@Nullable String value);
}
