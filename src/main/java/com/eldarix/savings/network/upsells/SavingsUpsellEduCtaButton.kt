/*
 * Holds one optional body string; Moshi reads it through SavingsUpsellEduCtaButtonJsonAdapter.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsUpsellEduCtaButton(
    val body: String?,
)
