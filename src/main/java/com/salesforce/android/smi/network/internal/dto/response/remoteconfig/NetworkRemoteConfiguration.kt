/*
 * Holds the parsed remote configuration: the embedded service config plus a required numeric
 * timestamp.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkRemoteConfiguration(
    val embeddedServiceConfig: NetworkEmbeddedServiceConfig,
    val timestamp: Long,
)
