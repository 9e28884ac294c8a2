/*
 * Carries the org id, developer name, device id and capabilities version, exposing them through
 * the AuthorizationTokensRequest properties it overrides.
 */
package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnauthenticatedTokenRequest(
  override val orgId: String,
  override val developerName: String,
  override val deviceId: String,
  override val capabilitiesVersion: String
): AuthorizationTokensRequest
