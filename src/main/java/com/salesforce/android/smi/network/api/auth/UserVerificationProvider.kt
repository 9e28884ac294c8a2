package com.salesforce.android.smi.network.api.auth

/**
 * Supplies the token that identifies the end user to the messaging service. The core client asks
 * for one whenever the service challenges it, with the [ChallengeReason] of that challenge.
 */
fun interface UserVerificationProvider {
    suspend fun userVerificationChallenge(reason: ChallengeReason): UserVerificationToken
}
