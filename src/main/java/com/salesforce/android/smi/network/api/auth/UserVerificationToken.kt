package com.salesforce.android.smi.network.api.auth

/** A user verification token of [type]; [data] is the token itself (an empty one clears it). */
data class UserVerificationToken(val type: UserVerificationType, val data: String) {

    /** The kinds of token the service accepts. */
    enum class UserVerificationType {
        JWT,
    }
}
