package com.eldarix.instruments.network.api.models

import com.squareup.moshi.Json

/**
 * Bank account instrument.
 */
public interface BankAccount : Instrument {

  /** Account number for a paymentInstrument */
  override val instrumentNumber: String
    get() = accountNumber

  /** Bank account number. */
  public val accountNumber: String

  /** Bank name in bank account. */
  public val bankName: String?

  /** Whether this is an individual account or a company account. */
  public val accountHolderType: AccountHolderType?

  /** Whether this is an individual account or a company account. */
  public enum class AccountHolderType {
    // These names, not the constant names, are what appear in account_holder_type.
    @Json(name = "individual")
    INDIVIDUAL,

    @Json(name = "company")
    COMPANY,
  }
}
