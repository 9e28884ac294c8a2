/*
 * Holds a direct-deposit button's nullable copy and action strings.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDepositMagicMomentButtonCta(
    val copy: String?,
    val action: String?
)
