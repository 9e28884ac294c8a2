/*
 * Moshi-readable pair of strings, where n is required and v may be null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBrandingToken(val n: String, val v: String?)
