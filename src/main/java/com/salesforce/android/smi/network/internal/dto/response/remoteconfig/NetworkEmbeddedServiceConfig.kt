/*
 * Holds a required name, deploymentType and forms list, plus termsAndConditions and
 * choiceListConfig, which may be null. Each form is a NetworkDorveNoConfiguration.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkEmbeddedServiceConfig(
    val name: String,
    val deploymentType: String,
    val forms: List<NetworkDorveNoConfiguration>,
    val termsAndConditions: NetworkTermsAndConditions?,
    val choiceListConfig: NetworkChoiceListConfiguration?,
)
