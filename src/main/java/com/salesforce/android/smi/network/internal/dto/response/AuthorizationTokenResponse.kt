package com.salesforce.android.smi.network.internal.dto.response

/** What every token response carries: the access token and the id of the last event seen. */
interface AuthorizationTokenResponse {
    val accessToken: String
    val lastEventId: String
}
