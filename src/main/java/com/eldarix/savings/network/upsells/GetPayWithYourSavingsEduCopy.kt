/*
 * Groups three optional section objects, each of its own type. The JSON keys section_1 to
 * section_3 match the property names because none of them has a @Json rename.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPayWithYourSavingsEduCopy(
    val section_1: GetPayWithYourSavingsEduCopySection1?,
    val section_2: GetPayWithYourSavingsEduCopySection2?,
    val section_3: GetPayWithYourSavingsEduCopySection3?,
)
