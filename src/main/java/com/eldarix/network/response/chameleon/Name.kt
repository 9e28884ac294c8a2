package com.eldarix.network.response.chameleon

import com.squareup.moshi.JsonClass

/**
 * A first and last name.
 */
@JsonClass(generateAdapter = true)
public data class Name(public val first: String, public val last: String)
