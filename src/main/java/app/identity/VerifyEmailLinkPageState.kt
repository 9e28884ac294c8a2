/*
 * Defaults: not loading, skip-step copy hidden, no email.
 */
package app.identity

data class VerifyEmailLinkPageState(
    val isLoading: Boolean = false,
    val showSkipStepCopy: Boolean = false,
    val email: String? = null,
)
