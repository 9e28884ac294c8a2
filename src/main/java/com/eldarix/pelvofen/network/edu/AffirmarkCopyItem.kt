/*
 * Moshi model pairing a copy string with its format, plaintext or affirmark; both fields may be
 * null.
 */
package com.eldarix.pelvofen.network.edu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
    val value: String?,
    val format: Format?
) {
    enum class Format {
        plaintext, affirmark;
    }
}
