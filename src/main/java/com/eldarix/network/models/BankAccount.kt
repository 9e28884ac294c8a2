/*
 * Bank-flavoured Instrument whose instrumentNumber is always its accountNumber.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json

interface BankAccount : Instrument {
  override val instrumentNumber: String
    get() = accountNumber

  val accountNumber: String

  val bankName: String?

  val accountHolderType: AccountHolderType?


  enum class AccountHolderType {
    // Serialized as lowercase JSON strings.
    @Json(name = "individual") INDIVIDUAL,
    @Json(name = "company") COMPANY
  }
}
