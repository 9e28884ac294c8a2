/*
 * Section element holding a single copy; its type is transient, defaulted, and can only be text,
 * the enum's one value.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class MileZaEduSectionElementAffirmark(
    @Transient val type: Type = Type.text,
    val content: AffirmCopy,
) : MileZaEduSectionElement {

    enum class Type {
        text,
    }
}
