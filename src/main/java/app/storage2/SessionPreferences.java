/*
 * Holds session and profile state: boolean status checks, nullable tokens, identifiers, text
 * fields and counters, and setters for several of them. It also stores the referral, deep link and
 * messaging values, plus a one-time marker for the push permission prompt. Separate clear methods,
 * each taking no arguments and returning nothing, reset different parts of the state, and clearAll
 * is one of them.
 */
package app.storage2;

import org.jetbrains.annotations.Nullable;

public interface SessionPreferences {
    boolean isLoggedIn();

    boolean isSessionValid();

    boolean isExpired();

    boolean isRemembered();

    boolean isVerified();

    boolean isOnboarded();

    boolean isBiometricEnabled();

    boolean isTermsAccepted();

    /**
     * Annotated nullable, so callers must handle a null token before using it.
     */
    @Nullable
    String getAccessToken();

    @Nullable
    String getRefreshToken();

    @Nullable
    String getSessionId();

    @Nullable
    String getUserId();

    @Nullable
    String getFirstName();

    @Nullable
    String getEmail();

    @Nullable
    String getLocale();

    /**
     * Returns a boxed Integer, so unboxing a null result throws NullPointerException. Check it for
     * null first.
     */
    @Nullable
    Integer getRetryCount();

    @Nullable
    Integer getAttemptCount();

    void setSessionToken(@Nullable String token);

    void setAccessToken(@Nullable String token);

    void setRefreshToken(@Nullable String token);

    void setSessionId(@Nullable String id);

    void setUserId(@Nullable String id);

    void setEmail(@Nullable String email);

    void setLocale(@Nullable String locale);

    /**
     * The boolean setters take primitives, so unlike the String setters they cannot be passed
     * null.
     */
    void setRemembered(boolean value);

    void setExpired(boolean value);

    void setVerified(boolean value);

    void clearSession();

    void clearRemembered();

    void clearAll();

    void clearRetries();

    void clearOnboarding();

    void clearLocale();

    void clearEmail();

    void markOnboarded();

    /**
     * The values the deep link, referral and messaging jobs store, under the names they are kept
     * by.
     */
    @Nullable
    String getMessagingToken();

    void setMessagingToken(@Nullable String token);

    @Nullable
    String getReferrerAri();

    void setReferrerAri(@Nullable String referrerAri);

    @Nullable
    String getReferralTreatment();

    void setReferralTreatment(@Nullable String treatment);

    @Nullable
    String getReferralGenerationDate();

    void setReferralGenerationDate(@Nullable String date);

    @Nullable
    String getPromoCampaignId();

    void setPromoCampaignId(@Nullable String campaignId);

    @Nullable
    String getDeferredDeeplink();

    void setDeferredDeeplink(@Nullable String deeplink);

    /** Whether the system push permission dialog was asked for before, and marking that it was. */
    boolean hasRequestedBefore();

    /**
     * Takes no argument, so this interface can only record that the prompt was shown, never reset
     * it.
     */
    void markPushPermissionShown();
}
