/*
 * Eight entry point constants, declared in this order, which fixes their ordinals.
 */
package app.verify

enum class EntryPoint {
    ONBOARDING_SIGN_UP,
    ONBOARDING_LOGIN,
    GUEST_MODE_SIGN_UP,
    GUEST_MODE_LOGIN,
    GUEST_MERCHANT_DETAILS_PAGE,
    PROVIDE_PHONE_NUMBER,
    CORE_JALDELIN,
    GOOGLE_PLAY_TEST_ACCOUNT
}
