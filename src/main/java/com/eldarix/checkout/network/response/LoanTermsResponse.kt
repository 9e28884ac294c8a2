/*
 * Models the parsed JSON reply for a checkout loan-terms request: an optional instrument
 * application carrying the decision, offered loan terms with their installments and disclosures,
 * and the user's payment instruments. Moshi's generated adapters fill each class, and JSON names
 * map onto Kotlin names through the annotations. Raw integer amounts stay in underscore-prefixed
 * or plain Int fields, and getters turn them into joda Money through toCurrencyUnit. The currency
 * comes from the object's own currency code, falling back to USD, or, for installments, from a
 * locale the caller passes.
 */
package com.eldarix.checkout.network.response

import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale
import app.money.toCurrencyUnit
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Both fields have defaults, so a reply missing either key still parses, to null or an empty list.
 */
@JsonClass(generateAdapter = true)
data class LoanTermsResponse(
  @Json(name = "instrument_application")
  val instrumentApplication: InstrumentApplication? = null,
  @Json(name = "payment_instruments")
  val paymentInstruments: List<Instrument> = emptyList()
) {
  @JsonClass(generateAdapter = true)
  data class Disclosure(
    val id: String,
    @Json(name = "inline_html")
    val inlineHtml: String? = null,
    @Json(name = "proof_of_evidence_token")
    val proofOfEvidenceToken: String? = null,
    @Json(name = "linked_disclosures")
    val linkedDisclosures: List<LinkedDisclosure>? = null,
    val type: DisclosureType,
    val ui: Ui? = null,
    val url: String,
    @Json(name = "loan_agreement_url")
    val loanAgreementUrl: String,
    @Json(name = "user_id")
    val userId: String,
    val version: String
  ) {
    /**
     * Computed on every access, not stored; the first RISK_BASED_PRICING entry wins when there are
     * several, and a null list or no match throws RuntimeException.
     */
    val riskBasedDisclosure: LinkedDisclosure
      get() {
        return linkedDisclosures?.firstOrNull { disclosure ->
          disclosure.type == LinkedDisclosure.LinkedDisclosureType.RISK_BASED_PRICING
        } ?: throw RuntimeException("Risk based disclosure not found")
      }

    @JsonClass(generateAdapter = true)
    data class LinkedDisclosure(
      val id: String,
      @Json(name = "proof_of_evidence_token")
      val proofOfEvidenceToken: String? = null,
      val type: LinkedDisclosureType,
      @Json(name = "user_id")
      val userId: String,
      val url: String,
      val version: String
    ) {
      /**
       * disclosureName repeats the JSON string, so code can reach the wire name without going
       * through Moshi.
       */
      enum class LinkedDisclosureType(val disclosureName: String) {
        @Json(name = "tos")
        TERMS_OF_SERVICE("tos"),
        @Json(name = "risk_based_pricing")
        RISK_BASED_PRICING("risk_based_pricing")
      }
    }

    @JsonClass(generateAdapter = true)
    data class Ui(val main: String)

    enum class DisclosureType {
      @Json(name = "loan_terms_decision")
      LOAN_TERMS_DECISION
    }
  }

  @JsonClass(generateAdapter = true)
  data class Installment(
    @Json(name = "amount") val _amount: Int,
    @Json(name = "due_date") val dueDate: Date? = null
  ) {
    /**
     * The installment has no currency field, so the caller's locale picks the unit; for example,
     * Locale.US gives USD.
     */
    fun getAmount(locale: Locale): Money = toCurrencyUnit(CurrencyUnit.of(locale), _amount)
  }

  @JsonClass(generateAdapter = true)
  data class InstrumentApplication(
    @Json(name = "amount") val _amount: Int,
    val currency: String? = null,
    val decision: DecisionType,
    @Json(name = "deposit_amount")
    val depositAmount: Int = 0,
    val id: String,
    @Json(name = "terms")
    val loanTerms: List<LoanTerm> = emptyList(),
    @Json(name = "reason_ui")
    val reasonUI: ReasonUI? = null
  ) {
    // Falls back to USD when no currency is given.
    val currencyUnit: CurrencyUnit by lazy {
      // CurrencyUnit.of rejects codes joda-money does not know, and because of the lazy block this
      // happens on first use of any Money getter, not while parsing.
      if (currency != null) CurrencyUnit.of(currency) else CurrencyUnit.USD
    }
    val amount: Money
      get() = toCurrencyUnit(currencyUnit, _amount)
    /**
     * Subtracts the deposit before conversion: _amount 1000 with depositAmount 200 gives 800 in
     * currencyUnit.
     */
    val approvedAmount: Money
      get() = toCurrencyUnit(currencyUnit, _amount - depositAmount)
    val depositAmountMoney: Money
      get() = toCurrencyUnit(currencyUnit, depositAmount)

    /**
     * The index must lie within loanTerms, or the list lookup throws. The total is the term's
     * paymentTotal plus the deposit (850 + 200 = 1050), expressed in the application's currency
     * rather than the term's own currency.
     */
    fun getTotalPaymentAmountForTerm(index: Int): Money {
      val loanTerm = loanTerms[index]
      return toCurrencyUnit(currencyUnit, loanTerm.paymentTotal + depositAmount)
    }
  }

  /**
   * Each term has its own currency code, separate from the application's, and its own disclosures
   * list.
   */
  @JsonClass(generateAdapter = true)
  data class LoanTerm(
    @Json(name = "apr") val aprDisplay: String,
    val created: Date,
    val currency: String? = null,
    val disclosures: List<Disclosure>,
    @Json(name = "financed_amount") val _financedAmount: Int,
    @Json(name = "first_payment_date") val firstPaymentDueDate: Date,
    val id: String,
    @Json(name = "installment_count") val installmentCount: Int,
    val installments: List<Installment>,
    @Json(name = "interest_amount") val _interestAmount: Int,
    @Json(name = "offer_expiration") val offerExpiration: Int? = null,
    @Json(name = "payment_grace_period") val paymentGracePeriod: Int? = null,
    @Json(name = "payment_total") val paymentTotal: Int
  ) {
    // Falls back to USD when no currency is given.
    val currencyUnit: CurrencyUnit by lazy {
      if (currency != null) CurrencyUnit.of(currency) else CurrencyUnit.USD
    }
    val financedAmount: Money
      get() = toCurrencyUnit(currencyUnit, _financedAmount)
    val interestAmount: Money
      get() = toCurrencyUnit(currencyUnit, _interestAmount)

    // Payment total as money in this term's currency.
    fun getPaymentTotal(): Money = toCurrencyUnit(currencyUnit, paymentTotal)
  }

  @JsonClass(generateAdapter = true)
  data class ReasonUI(
    val main: String? = null,
    val sub: String? = null,
    @Json(name = "mobile_declination_link") val mobileDeclinationLink: String? = null
  )

  /**
   * Moshi's enum adapter fails the whole parse on a decision string other than these two.
   */
  enum class DecisionType {
    @Json(name = "approved") APPROVED,
    @Json(name = "denied") DENIED
  }
}
