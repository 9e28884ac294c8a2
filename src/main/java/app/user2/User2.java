package app.user2;

import com.eldarix.auth.network.api.models.User;
import com.eldarix.guarantee.network.api.response.GuaranteeDecision;
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface User2 {

    boolean isLoggedIn();

    void clearSession();

    boolean hasSeenOnboarding();

    boolean isBiometricLoginEnabled();

    void markOnboardingSeen();

    boolean hasSeenBiometricPrompt();

    void markBiometricPromptSeen();

    /**
     * Integer, not int, so an unset count (null) is distinct from zero. setLaunchCount also
     * accepts null.
     */
    @Nullable
    Integer getLaunchCount();

    void setPushOptIn(@Nullable Boolean v2);

    boolean isPushEnabled();

    boolean hasSeenPushPrompt();

    boolean isDarkModeEnabled();

    void markPushPromptSeen();

    void setReferralSource(@Nullable String source);

    boolean hasRatedApp();

    void setSignupSource(@Nullable String source);

    boolean hasSeenCardIntro();

    void markAppRated();

    @NotNull
    String getDeviceId();

    void markCardIntroSeen();

    void setFirstSourceName(@Nullable String firstSourceName);

    void clearFirstSource();

    void resetLaunchCount();

    boolean isCardActivated();

    void setLastLoginTime(@Nullable Long v);

    void setCampaignSource(@Nullable String source);

    /**
     * Three-valued: true, false or null. The marketing and email opt-ins follow the same pattern.
     */
    @Nullable
    Boolean getPushOptIn();

    /**
     * Plain int counts (session, review prompt, failed login) have no null state, unlike the
     * launch count.
     */
    void setSessionCount(int v);

    boolean hasSeenSavingsIntro();

    void setFirstSourceUrl(@NotNull String firstSourceUrl);

    void setBiometricLoginEnabled(boolean v);

    void setInstallSource(@Nullable String source);

    @Nullable
    String getFirstSourceName();

    @Nullable
    String getReferralSource();

    @NotNull
    String getLocaleTag();

    /**
     * This timestamp and those for last login, sync and payment are nullable Longs, and their
     * setters accept null as well.
     */
    void setEstimateUpdatedAt(@Nullable Long estimateUpdatedAt);

    @Nullable
    String getSignupSource();

    @Nullable
    Long getLastLoginTime();

    /** When the review prompt was last stamped (epoch millis); null when never. */
    @Nullable
    Long getLastPromptShown();

    void setLastPromptShown(@Nullable Long v);

    /**
     * Takes the whole response. getGuaranteeDecisionState returns only a decision state and may
     * return null.
     */
    void saveGuaranteeDecision(@NotNull GuaranteeDecisionResponse source);

    boolean isAutopayEnabled();

    @Nullable
    GuaranteeDecision.DecisionState getGuaranteeDecisionState();

    /**
     * Both values are set together here and must be non-null. getMtlUrl and
     * getFirstSourceSignature are separate getters, and each may return null.
     */
    void setMtlFirstSource(@NotNull String mtlUrl, @NotNull String firstSourceSignature);

    boolean hasSeenAutopayPrompt();

    void setLaunchCount(@Nullable Integer v);

    void markSavingsIntroSeen();

    void markAutopayPromptSeen();

    void clearGuaranteeDecision();

    void markCardActivated();

    /** Keeps the card's status (for example "INACTIVE" once onboarding is complete). */
    void setStatus(@Nullable String status);

    void setReviewPromptCount(int v);

    void clearEstimate();

    void markWhatsNewSeen();

    boolean isDebugMenuEnabled();

    @Nullable
    String getCampaignSource();

    void setFirstSrcMissingTime(@Nullable Long firstSrcMissingTime);

    void clearReferralSource();

    /**
     * Takes a non-null Set, and getDismissedBanners is non-null too, so callers check for
     * emptiness, not null.
     */
    void setDismissedBanners(@NotNull Set<String> v);

    boolean hasSeenLoanTutorial();

    @Nullable
    String getInstallSource();

    void setDarkModeEnabled(boolean v);

    boolean isLocationPermissionRequested();

    int getSessionCount();

    void markLoanTutorialSeen();

    boolean hasSeenWhatsNew();

    void markLocationPermissionRequested();

    @Nullable
    Long getEstimateUpdatedAt();

    @Nullable
    Long getFirstSrcMissingTime();

    @Nullable
    String getFirstSourceUrl();

    void clearDismissedBanners();

    /** The activities list filters (their ActivityFilter2 names) whose educational content the user closed. */
    @NotNull
    Set<String> getClosedActivityEducation();

    void setClosedActivityEducation(@NotNull Set<String> filters);

    boolean isSpanishSelected();

    int getReviewPromptCount();

    void setVo7CounterEmail(@Nullable String vo7CounterEmail);

    boolean hasSeenLanguageToggle();

    void setVisaFraudNoticeVisible(boolean isVisaFraudNoticeVisible);

    /** Records whether the card-incentive (CallaBex) offer a deep link opened is activated. */
    void setCallaBexActivated(boolean activated);

    /** Stores the campaign a card-incentive link names, for the Debit+ home to open. */
    void setRedirectPath(@Nullable String redirectPath);

    /** Asks the Debit+ home to show the card-incentive sheet. */
    void setUserFlag(boolean show);

    boolean hasSeenPaymentReminder();

    /** Whether the promotional landing page sheet of the merchant details page was already shown. */
    boolean hasSeenLandingPageBottomSheet();

    /** Marks the personalization quiz completed. */
    void setQuizCompleted(boolean completed);

    @Nullable
    String getVo7CounterEmail();

    boolean hasSeenVirtualCardIntro();

    void markLanguageToggleSeen();

    void setMarketingOptIn(@Nullable Boolean v2);

    void setLocaleTag(@NotNull String v);

    void setEmailOptIn(@Nullable Boolean v2);

    @NotNull
    Set<String> getDismissedBanners();

    boolean hasCompletedKyc();

    void setSpanishSelected(boolean v);

    void markPaymentReminderSeen();

    boolean isAccountLocked();

    @Nullable
    String getMtlUrl();

    void markVirtualCardIntroSeen();

    void setSmsOptIn(@Nullable Boolean v);

    void setUnderwritingOptIn(boolean optIn);

    void setAutopayEnabled(boolean v);

    @Nullable
    String getEmail();

    boolean isSavingsAccountOpen();

    void markKycCompleted();

    @Nullable
    String getId();

    @Nullable
    String getName();

    void setFullName(@Nullable String name);

    void setPushEnabled(boolean v);

    void setLastSyncTime(@Nullable Long v);

    boolean hasPendingPayment();

    @Nullable
    String getPhoneNumber();

    void setEnglishSpanishToggleActionName(@Nullable String englishSpanishToggleActionName);

    @NotNull
    String getAppLanguage();

    void setLastPaymentTime(@Nullable Long v);

    boolean isCardFrozen();

    @Nullable
    String getFirstSourceSignature();

    boolean isEmailVerified();

    @Nullable
    String getEnglishSpanishToggleActionName();

    @Nullable
    Long getLastSyncTime();

    void setAccountLocked(boolean v);

    boolean isPhoneVerified();

    void saveUser(@NotNull User v);

    /** Reloads the signed-in user from the server and stores it; returns at once. */
    void refresh();

    /** Stores a user the server returned in place of the session's current one. */
    default void updateUser(@NotNull User user) {
        saveUser(user);
    }

    /** The server's id of the user's email record, as the email endpoints take it. */
    @Nullable
    String emailId();

    void setSavingsAccountOpen(boolean v);

    @Nullable
    Boolean getMarketingOptIn();

    void clearUser();

    void setFailedLoginCount(int v);

    @Nullable
    String getFirstName();

    void markEmailVerified();

    boolean isMinor();

    boolean hasLinkedBank();

    boolean isTwoFactorEnabled();

    void markPhoneVerified();

    void clearPendingPayment();

    void setFirstName(@Nullable String firstName);

    boolean hasSeenCreditScoreIntro();

    boolean isGuaranteeEligible();

    @Nullable
    String getLastName();

    @Nullable
    String getAddressLine();

    boolean hasSeenRewardsIntro();

    @Nullable
    Boolean getEmailOptIn();

    boolean isPrequalified();

    void setAppLanguage(@NotNull String v);

    void markCreditScoreIntroSeen();

    void setEmail(@Nullable String v);

    void markRewardsIntroSeen();

    void setPhoneNumber(@Nullable String v);

    void markBankLinked();

    void resetFailedLoginCount();

    boolean hasSeenAppUpdatePrompt();

    void setLastName(@Nullable String v);

    @Nullable
    String getZipCode();

    boolean isCardWaitlisted();

    boolean hasSeenCardUpsell();

    @Nullable
    String getCardholderName();

    boolean isSessionExpired();

    void setTwoFactorEnabled(boolean v);

    void setMinor(boolean isMinor);

    int getFailedLoginCount();

    void markAppUpdatePromptSeen();

    int getAppOpenCount();

    @Nullable
    String getPushToken();

    @Nullable
    Long getLastPaymentTime();

    boolean hasSeenJaldelinIntro();

    @Nullable
    String getAdvertisingId();

    // Members the session's callers use beside the ones above.

    @Nullable
    String getUserId();

    boolean isAuthenticated();

    boolean isBiometricEnabled();

    void setBiometricEnabled(boolean enabled);

    void setPersonalizedServices(boolean enabled);

    void setPlanAdjustments(boolean enabled);

    /** The live chat's auth token, the time it was issued and the chat's conversation id. */
    @Nullable
    String getAuthToken();

    void setAuthToken(@Nullable String token);

    void setAuthTimestamp(@Nullable Long timestamp);

    @Nullable
    String getConversationId();

    void setConversationId(@Nullable String conversationId);

    /** The stored live chat under the names the chat launcher reads: conversation, token, token time. */
    @Nullable
    default String getPcId() {
        return getConversationId();
    }

    @Nullable
    default String getLiveChatSessionId() {
        return getAuthToken();
    }

    @Nullable
    Long getLiveChatLastReceivedTime();

    @Nullable
    default String chatIdentifier() {
        return getConversationId();
    }

    /** The pay mode tab the user last picked, or null for the server's default. */
    @Nullable
    Integer selectedPayModeIndex();

    boolean hasSeenMibeRaEdu();

    /** Whether the user has seen the card tab's account reorder (its CTA's red dot goes away). */
    boolean hasSeenAccountReorder();

    @NotNull
    Set<String> completedCheckListIdentifiers();

    /** Adds the given identifiers to the completed ones. */
    void saveCompletedCheckListIdentifiers(@NotNull Set<String> identifiers);

    int tooltipViewCount();

    /** Sets how many times the AI search tooltip was seen (its dismissal sets the limit). */
    void setAiSearchTooltipCount(int count);

    /** Until this time a denied push permission is not asked for again; null when unset. */
    @Nullable
    Long getPushNotificationDeniedRetryTimeMillis();

    void setPushNotificationDeniedRetryTimeMillis(@Nullable Long millis);

    /** No review prompt is shown before this time; null when there is no wait. */
    @Nullable
    Long getEarliestReviewMillis();

    void setEarliestReviewMillis(@Nullable Long millis);

    /** When a review prompt was last asked for on the home; null when none is pending. */
    @Nullable
    Long getPendingPromptMillis();

    @Nullable
    GuaranteeDecision.DecisionState getDecisionState();

    boolean isAddMoneyPromptEnabled();

    int getAddMoneyPromptViews();

    void setAddMoneyPromptViews(int views);

    /** Records the name of the user's account state (ACTIVE, DISABLED, INACTIVE). */
    void setAccountState(@NotNull String accountState);

    /** The account is active: from now on the add-money prompt counts its views. */
    void markAccountActive();

    /** The stored mailing and billing addresses, each as one line. */
    @Nullable
    String getAddress();

    @Nullable
    String getBillingAddress();

    /** The billing address's parts; state and country are codes. */
    @Nullable
    String getStreet();

    @Nullable
    String getCity();

    @Nullable
    String getState();

    @Nullable
    String getPostalCode();

    @Nullable
    String getCountryCode();

    /** The last four digits of the instrument most recently paid with. */
    @Nullable
    String getLastFourDigits();

    void setLastFourDigits(@Nullable String lastFourDigits);

    /** True when a logged-out start still finds the user marked as authenticated. */
    boolean requiresLogout();

    /** True while the passcode must be reset with the SSN before the user gets in. */
    boolean isPasscodeResetRequired();

    void setPasscodeResetRequired(boolean required);

    /** Marks the user's setup after sign-in as done, which isAuthenticated reads. */
    void setPopulated(boolean populated);

    void setSyncRequired(boolean required);

    /** How many times the home feed has been shown, as stored for the user. */
    int getHomeVisitCount();

    /** Whether the card tab's tooltip has been closed (markCardTabTooltipSeen). */
    boolean hasClosedCardTabTooltip();

    /** Marks the card tab's tooltip closed, so it is not shown again. */
    void markCardTabTooltipSeen();

    /** Whether the user has seen the red dot on the card tab (hiding the badge marks it seen). */
    boolean hasSeenCardRedDot();

    void markCardRedDotSeen();

    /** Whether the card tab's badge shows in the positive colour. */
    boolean showsPositiveCardBadge();

    /** Whether the onboarding status still has to be posted to the server. */
    boolean hasPendingOnboardingStatus();

    void setPendingOnboardingStatus(boolean pending);

    /** The ari of the instrument savings deposits come from; "" when none is chosen. */
    @NotNull
    String savingsDepositInstrumentAri();

    /** The ari of the instrument savings withdrawals go to; "" when none is chosen. */
    @NotNull
    String savingsWithdrawalInstrumentAri();

    /** Stores the instrument of a confirmed savings deposit as the next deposit's source. */
    void setInstrumentAri(@Nullable String ari);

    /** Stores the instrument of a confirmed savings withdrawal as the next withdrawal's target. */
    void updateAri(@Nullable String ari);

    /** Marks whether the application's start is still under way. */
    void setStartupPending(boolean pending);

    /** Marks whether this start found a signed-in session to continue. */
    void setSessionActive(boolean active);

    /** True when the stored user was cleared in this process and no user has been saved since. */
    boolean wasJustReset();

    /** Whether the home opens the guarantee prompt at its next load (the guarantee link asks for it). */
    boolean shouldShowJaldelinPrompt();

    void setShouldShowJaldelinPrompt(boolean show);
    /** The user's key, which the direct deposit screens report having; null while none is stored. */
    @Nullable
    String userKey();

    /** The company of the user's direct deposit set up through the atomic flow; null when none. */
    @Nullable
    String directDepositCompanyId();

    /** Keeps the employer the user picked in the direct deposit switch; null forgets it. */
    void saveSelectedEmployerId(@Nullable String companyId);

    /** Notes that the user generated a direct deposit form for an employer. */
    void onDirectDepositFormGenerated();
}
