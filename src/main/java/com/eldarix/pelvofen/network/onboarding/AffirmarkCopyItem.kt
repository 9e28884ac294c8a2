/*
 * Text with an optional format tag; the enum constant names are the JSON strings.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
    val value: String?,
    val format: Format?
) {
    enum class Format {
        plaintext,
        affirmark
    }
}
