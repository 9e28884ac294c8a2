/*
 * Holds an icon, title and subtitle, all required strings.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MicrodepositAccount(
    val icon: String,
    val title: String,
    val subtitle: String
)
