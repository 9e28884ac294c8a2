/*
 * Wraps the list of SavingsAccount entries under JSON key "accounts".
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSavingsAccountResponse(
  val accounts: List<SavingsAccount>,
)
