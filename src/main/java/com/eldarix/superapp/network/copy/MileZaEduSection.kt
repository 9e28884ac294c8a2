/*
 * One page section: a required title, an ordered list of display elements and an impression
 * string.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileZaEduSection(
    val title: AffirmCopy,
    val elements: List<MileZaEduSectionElement>,
    val impression: String,
)
