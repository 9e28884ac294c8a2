/*
 * List section element holding bullet copy entries in order; its type is transient, defaulted, and
 * can only be bullets.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class MileZaEduSectionElementArray(
    @Transient val type: Type = Type.bullets,
    val content: List<AffirmCopy>,
) : MileZaEduSectionElement {

    enum class Type {
        bullets,
    }
}
