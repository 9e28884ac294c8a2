/*
 * Holds a loan offer whose five fields may each be absent or null in JSON.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PreauthLoanDetailsSuperApp(
  val uuid: String?,
  val amount: Int?,
  val currency: String?,
  val merchant: MerchantDetails?,
  val expiration: Date?,
)
