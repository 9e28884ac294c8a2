/*
 * Models display copy as a sealed pair of text types that share one value; in JSON a "format"
 * field chooses the subclass through COPY_FORMAT_MAP.
 */
package com.eldarix.copy.kotlin.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class AffirmCopy {
    @Json(name = "value")
    abstract val value: String

    @JsonClass(generateAdapter = true)
    data class AffirmPlainText(@Json(name = "value") override val value: String) : AffirmCopy()

    @JsonClass(generateAdapter = true)
    data class AffirmMark(@Json(name = "value") override val value: String) : AffirmCopy()

    companion object {
        const val DISCRIMINATOR = "format"
        /**
         * Keys come from CopyFormat, so "plaintext" maps to AffirmPlainText and "affirmark" to
         * AffirmMark; any other format string has no entry.
         */
        val COPY_FORMAT_MAP: Map<String, Class<out AffirmCopy>> = mapOf(
            CopyFormat.PLAINTEXT.format to AffirmPlainText::class.java,
            CopyFormat.MARKDOWN.format to AffirmMark::class.java
        )

        enum class CopyFormat(val format: String) {
            PLAINTEXT("plaintext"),
            MARKDOWN("affirmark")
        }
    }
}
