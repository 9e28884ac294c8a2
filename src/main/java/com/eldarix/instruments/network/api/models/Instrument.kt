/*
 * Defines the shared shape of every payment instrument, with helpers that map values onto fixed
 * string codes. The nested enums turn raw strings into typed values through exact, case-sensitive
 * matches, falling back to a catch-all entry. The types map in the companion links each
 * implementing class to its type code.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.JsonClass

interface Instrument {

  val id: String?

  val removeWarning: RemoveInstrumentWarning?

  val userName: String?

  val type: String

  val instrumentNumber: String

  val state: String

  val autopayCount: Int

  /**
   * getValue looks up the exact runtime class. A class missing from types, including a subclass of
   * a listed one, throws NoSuchElementException.
   */
  fun getInstrumentType(): String {
    return types.getValue(this.javaClass)
  }

  fun getInstrumentState(): InstrumentState {
    return InstrumentState.entries.firstOrNull { it.state == state } ?: InstrumentState.Unknown
  }

  /**
   * These labels differ from the codes in types: Ach gives "checking", and UkBacs falls to else,
   * giving null.
   */
  fun getTrackingInfo(): Map<String, String?> {
    return mapOf(
      "type" to when (this) {
        is CreditCard -> "credit"
        is DebitCard -> "debit"
        is Ach -> "checking"
        is Check -> "check"
        is Pad -> "pad"
        is Taa -> "taa"
        else -> null
      },
      "account_ari" to this.id
    )
  }

  @JsonClass(generateAdapter = true)
  data class RemoveInstrumentWarning(val body: String?, val header: String?)

  enum class InstrumentNetwork(val network: String) {
    VISA("visa"),
    MASTERCARD("mastercard"),
    DISCOVER("discover"),
    AMEX("amex"),
    DINERSCLUB("dinersclub"),
    JCB("jcb"),
    OTHER("");

    companion object {
      /**
       * Matching is exact, so "VISA" or null both give OTHER.
       */
      fun getInstrumentNetwork(network: String?): InstrumentNetwork = when (network) {
        VISA.network -> VISA
        MASTERCARD.network -> MASTERCARD
        DISCOVER.network -> DISCOVER
        AMEX.network -> AMEX
        DINERSCLUB.network -> DINERSCLUB
        JCB.network -> JCB
        else -> OTHER
      }
    }
  }

  enum class BankAccountType(val accountType: String) {
    SAVINGS("savings"),
    CHECKING("checking"),
    UNKNOWN("");

    companion object {
      fun getBankAccountType(type: String?): BankAccountType = when (type) {
        CHECKING.accountType -> CHECKING
        SAVINGS.accountType -> SAVINGS
        else -> UNKNOWN
      }
    }
  }

  enum class InstrumentKind(val instrument: String) {
    CREDIT("credit"),
    DEBIT("debit"),
    ACH("ach"),
    PAD("pad"),
    TAA("taa"),
    UK_BACS("uk_bacs")
  }

  enum class InstrumentState(val state: String) {
    Confirmed("confirmed"),
    Pending("pending"),
    Unknown("unknown")
  }

  companion object {

    const val discriminator = "type"

    val types: Map<Class<out Instrument>, String> = mapOf(
      Ach::class.java to "ach",
      Check::class.java to "check",
      DebitCard::class.java to "debit_card",
      Taa::class.java to "taa",
      CreditCard::class.java to "credit_card",
      Pad::class.java to "pad",
      UkBacs::class.java to "uk_bacs"
    )
  }
}
