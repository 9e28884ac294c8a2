package com.salesforce.android.smi.network.internal.dto.request.userVerification

import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.AuthorizationTokensRequest

/**
 * Asks for an access token for a verified user: the installation's ids, with the token the app's
 * UserVerificationProvider gave ([tokenType] is its kind, [token] the token itself).
 */
data class UserVerificationAuthTokenRequest(
    override val orgId: String,
    override val developerName: String,
    override val deviceId: String,
    override val capabilitiesVersion: String,
    val tokenType: String,
    val token: String,
) : AuthorizationTokensRequest
