package com.salesforce.android.smi.network.api.auth

/** Why the service asks for a user verification token; [value] is the reason's wire name. */
enum class ChallengeReason(val value: String) {
    /** No token has been given yet. */
    INITIAL("Initial"),

    /** The current token is about to run out. */
    RENEW("Renew"),

    /** The current token has run out. */
    EXPIRED("Expired"),

    /** The service could not read the current token. */
    MALFORMED("Malformed"),
}
