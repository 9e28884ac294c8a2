/*
 * Holds one FAQ entry, a title and a description, each required.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditFAQ(
    val title: AffirmarkCopyItem,
    val description: AffirmarkCopyItem
)
