/*
 * Holds a parsed education page: a required header, sections, call to action and page name, plus
 * an optional footer.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileZaEduResponse(
    val header: MileZaEduHeader,
    val sections: List<MileZaEduSection>,
    val footer: AffirmCopy?,
    val cta: EduCta,
    val pageName: String,
)
