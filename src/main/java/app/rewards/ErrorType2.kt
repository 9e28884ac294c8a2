/*
 * Lists the four reward error kinds that showErrorDialog maps to dialog content.
 */
package app.rewards

enum class ErrorType2 {
    NETWORK_ERROR,
    PROMOTION_UNAVAILABLE,
    AWARD_ALREADY_REDEEMED,
    ACTIVATION_FAILED
}
