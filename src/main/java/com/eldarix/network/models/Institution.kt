/*
 * Holds an institution's id and name; Moshi generates its JSON adapter.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Institution(
    val id: String,
    val name: String
)
