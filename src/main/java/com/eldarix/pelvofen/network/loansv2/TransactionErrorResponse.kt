/*
 * Models an error payload with a single-valued header state and a required alternative copy entry;
 * its generated adapter rejects either one when it is missing or null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionErrorResponse(
    @Json(name = "header_state") val headerState: HeaderState,
    @Json(name = "alternative_copy") val alternativeCopy: TitledListEntry
) {
    enum class HeaderState {
        exception,
    }
}
