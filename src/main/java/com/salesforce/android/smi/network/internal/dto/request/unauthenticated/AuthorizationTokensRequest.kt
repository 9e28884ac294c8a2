package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

/** What every request for access tokens names: the org, the deployment and the device. */
interface AuthorizationTokensRequest {
    val orgId: String
    val developerName: String
    val deviceId: String
    val capabilitiesVersion: String
}
