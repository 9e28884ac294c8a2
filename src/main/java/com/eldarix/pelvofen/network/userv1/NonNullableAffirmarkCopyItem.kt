/*
 * Pairs a value string with a format string, either of which may be null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NonNullableAffirmarkCopyItem(
    public val value: String?,
    public val format: String?
)
