/*
 * Pairs an optional icon string with optional nested copy for a checklist entry's body.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsChecklist(
    val icon: String?,
    val body: AffirmarkCopyItem?,
)
