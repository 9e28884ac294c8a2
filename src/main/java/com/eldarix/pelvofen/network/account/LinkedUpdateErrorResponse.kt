/*
 * Error body from update_linked_account, with one required error string.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedUpdateErrorResponse(
  val error: String
)
