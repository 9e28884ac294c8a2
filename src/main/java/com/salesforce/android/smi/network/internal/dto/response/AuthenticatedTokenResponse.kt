/*
 * Holds an access token and last event id, read and written through a generated Moshi adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticatedTokenResponse(
  override val accessToken: String,
  override val lastEventId: String,
) : AuthorizationTokenResponse
