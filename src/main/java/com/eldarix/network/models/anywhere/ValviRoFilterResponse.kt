/*
 * Wraps a non-null list of ValviRoFilter values; Moshi generates its JSON adapter.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValviRoFilterResponse(
    val filters: List<ValviRoFilter>
)
