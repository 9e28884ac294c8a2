/*
 * Moshi-mapped account entry with three required string fields.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MicrodepositAccount(
    val icon: String,
    val title: String,
    val subtitle: String
)
