/*
 * Holds the error form of a transaction response: a required header_state, limited to exception,
 * and a required alternative_copy.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionErrorResponse(
    @Json(name = "header_state") val headerState: HeaderState,
    @Json(name = "alternative_copy") val alternativeCopy: TitledListEntry,
) {
  enum class HeaderState {
    exception,
  }
}
