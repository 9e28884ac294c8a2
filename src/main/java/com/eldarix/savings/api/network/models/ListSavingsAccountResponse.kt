/*
 * Wraps the SavingsAccount list carried under the JSON key accounts.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSavingsAccountResponse(
  val accounts: List<SavingsAccount>,
)
