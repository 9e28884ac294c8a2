/*
 * Enum with a single Mobile value, read by Moshi's standard enum adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal enum class DeploymentType {
    Mobile
}
