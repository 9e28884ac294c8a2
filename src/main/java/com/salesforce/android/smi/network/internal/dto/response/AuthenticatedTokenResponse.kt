package com.salesforce.android.smi.network.internal.dto.response

import Eu.s_2

/**
 * Both properties are non-nullable, so the generated adapter rejects a response missing either
 * one.
 */
@s_2(generateAdapter = true)
internal data class AuthenticatedTokenResponse(
  override val accessToken: String,
  override val lastEventId: String,
) : AuthorizationTokenResponse
