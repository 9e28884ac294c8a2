package com.eldarix.settings.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request object for confirmation.
 *
 * @param accountNumber of the bank account
 * @param type account type
 */
@JsonClass(generateAdapter = true)
public data class BankAccountConfirmationRequest(
  @Json(name = "account_number") public val accountNumber: String,
  public val type: String
)
