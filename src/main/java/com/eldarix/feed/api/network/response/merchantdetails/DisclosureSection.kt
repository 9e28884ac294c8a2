/*
 * One disclosure block: an optional heading and a required list of text items.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclosureSection(
    val title: String?,
    val text: List<AffirmCopy>,
)
