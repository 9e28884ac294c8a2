/*
 * Reasons a verification can be blocked.
 */
package affirm.state

enum class VerificationBlockReason {
    IDENTITY_MATCH, BLOCKED_INSTITUTION
}
