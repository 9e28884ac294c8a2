/*
 * Holds the SavingsAccount list found under the JSON key accounts.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSavingsAccountResponse(
  val accounts: List<SavingsAccount>
)
