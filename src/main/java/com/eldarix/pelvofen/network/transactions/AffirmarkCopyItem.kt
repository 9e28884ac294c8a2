/*
 * Holds one piece of text with an optional format tag; both fields are nullable so JSON may omit
 * either.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
    val value: String?,
    val format: Format?,
) {

    enum class Format {
        plaintext,affirmark
    }
}
