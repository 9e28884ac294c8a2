/*
 * Data model holding a nullable text value and its nullable format, which is either plaintext or
 * affirmark.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
    val value: String?,
    val format: Format?,
) {
    enum class Format {
        plaintext,
        affirmark
    }
}
