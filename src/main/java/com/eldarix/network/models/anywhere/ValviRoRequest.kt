/*
 * Optional query plus an offset defaulting to 0, with a Moshi-generated adapter.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValviRoRequest(
    val query: String? = null,
    val offset: Int = 0
)
