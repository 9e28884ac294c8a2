/*
 * Holds one form's type string and its visible and hidden NetworkDorveNoField lists, all required.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkDorveNoConfiguration(
    val formType: String,
    val formFields: List<NetworkDorveNoField>,
    val hiddenFormFields: List<NetworkDorveNoField>,
)
