/*
 * Describes the payment instruments a user can hold as a sealed interface whose subtypes are
 * listed in the companion's `types` map. The derived properties turn raw strings into typed
 * values: `instrumentType` looks up the label for the runtime class, and `instrumentState` matches
 * the raw `state`. `trackingInfo` builds a tracking map from the concrete subtype and `id`. The
 * nested enums map lowercase wire strings to constants and fall back to a catch-all constant when
 * nothing matches.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

sealed interface Instrument {
  val id: String?
  val type: String

  val instrumentNumber: String
  val state: String
  /**
   * `getValue` throws NoSuchElementException for any implementing class missing from `types`, so
   * each new subtype must be added there.
   */
  val instrumentType: String
    get() = types.getValue(this::class.java)

  val removeWarning: RemoveInstrumentWarning?
  val userName: String?

  val autopayCount: Int

  /**
   * The match is exact and case-sensitive, so "Confirmed" or null resolves to Unknown, as does the
   * literal "unknown".
   */
  val instrumentState: InstrumentState
    get() = InstrumentState.values().find { it.state == state } ?: InstrumentState.Unknown

  /**
   * The "type" value here differs from the `types` labels; for example, Ach reports "checking"
   * rather than "ach".
   */
  val trackingInfo: Map<String, String?>
    get() {
      return mapOf(
        "type" to when (this) {
          is CreditCard -> "credit"
          is DebitCard -> "debit"
          is Ach -> "checking"
          is Check -> "check"
          is Pad -> "pad"
          else -> null
        },
        "account_ari" to id,
      )
    }

  @JsonClass(generateAdapter = true) data class RemoveInstrumentWarning(val body: String?, val header: String?)

  enum class InstrumentType(val instrument: String) {
    CREDIT("credit"),
    DEBIT("debit"),
    ACH("ach"),
    PAD("pad")
  }

  enum class BankAccountType(val accountType: String) {
    SAVINGS("savings"),
    CHECKING("checking"),
    UNKNOWN("");

    companion object {
      /**
       * Matching is case-sensitive, so "Savings", an empty string or null all give UNKNOWN.
       */
      fun getBankAccountType(type: String?): BankAccountType {
        return when (type) {
          CHECKING.accountType -> CHECKING
          SAVINGS.accountType -> SAVINGS
          else -> UNKNOWN
        }
      }
    }
  }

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
       * Any unlisted, differently cased or null network gives OTHER; for example, "VISA" gives
       * OTHER.
       */
      fun getInstrumentNetwork(network: String?): InstrumentNetwork {
        return when (network) {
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
  }

  enum class InstrumentState(val state: String) {
    Confirmed("confirmed"),
    Pending("pending"),
    Unknown("unknown")
  }

  companion object {
    const val discriminator = "type"
    val types: Map<Class<out Instrument>, String> =
      mapOf(
        Ach::class.java to "ach",
        Check::class.java to "check",
        DebitCard::class.java to "debit_card",
        CreditCard::class.java to "credit_card",
        Pad::class.java to "pad"
      )
  }
}
