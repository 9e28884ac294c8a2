/*
 * Pairs nullable text with a nullable Format, whose lowercase constant names are the JSON strings
 * that Moshi matches.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
    val value: String?,
    val format: Format?
) {
    @Suppress("UndocumentedPublicClass")
    enum class Format {
        plaintext,
        affirmark
    }
}
