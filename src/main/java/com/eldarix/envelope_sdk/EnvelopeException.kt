/*
 * Sealed hierarchy of SDK failures, so a when over EnvelopeException can cover every subtype
 * without an else branch. Several subtypes start with a fixed description and, when a message is
 * given, append it after a colon. Others take no message and always use fixed text, while one
 * passes the caller's message through.
 */
package com.eldarix.envelope_sdk

sealed class EnvelopeException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause) {
    /**
     * For example, message "token expired" gives "Authentication failure: token expired", while a
     * null message gives just "Authentication failure".
     */
    class AuthenticationFailure(message: String? = null, cause: Throwable? = null) :
        EnvelopeException(
            "Authentication failure" + (message?.let { ": $it" } ?: ""),
            cause
        )

    class CookieCacheRefreshException(message: String? = null, cause: Throwable? = null) :
        EnvelopeException(
            "Cookie Refresh Failed" + (message?.let { ": $it" } ?: ""),
            cause
        )

    class HeaderCacheRefreshException(message: String? = null, cause: Throwable? = null) :
        EnvelopeException(
            "Header Refresh Failed" + (message?.let { ": $it" } ?: ""),
            cause
        )

    class InvalidConfigurationException(cause: Throwable? = null) :
        EnvelopeException("Incorrect config for Envelope", cause)

    class InvalidExperienceException(cause: Throwable? = null) :
        EnvelopeException("The experience url is invalid", cause)

    class ResultParseException(cause: Throwable? = null) :
        EnvelopeException("Failed to parse result type", cause)

    /**
     * The only subtype whose message is passed through unchanged, so its message may stay null.
     */
    class UnknownEnvelopeException(message: String? = null, cause: Throwable? = null) :
        EnvelopeException(message, cause)

    class WebEnvelopeException(message: String? = null, cause: Throwable? = null) :
        EnvelopeException(
            "Web layer error" + (message?.let { ": $it" } ?: ""),
            cause
        )
}
