/*
 * Holds the display text of a field's label, parsed by a generated Moshi adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDorveNoLabels(val display: String)
