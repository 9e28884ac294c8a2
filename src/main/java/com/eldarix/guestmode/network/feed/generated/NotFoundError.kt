/*
 * Holds the error messages of a not-found response; the list may be null.
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotFoundError(
    val errors: List<String>?,
)
