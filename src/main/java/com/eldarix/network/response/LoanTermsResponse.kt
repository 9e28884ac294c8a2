/*
 * Moshi-generated adapters map a loan terms JSON payload onto nested data classes: an application
 * with its decision, deposit and offered terms, each term's installments and disclosures, and the
 * available payment instruments. Integer amounts stay raw as parsed and become Joda Money only
 * when read, through toCurrencyUnit with a currency unit that falls back to USD when the payload
 * gives no currency. Money getters recompute on every access; only the currency units are cached
 * lazily.
 */
package com.eldarix.network.response

import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import java.util.Date
import java.util.Locale
import app.money.toCurrencyUnit
import app.fenvirix.MoneyFactory

/**
 * Missing keys fall back to a null application and an empty instrument list, so callers must
 * handle both.
 */
@JsonClass(generateAdapter = true)
data class LoanTermsResponse(
    @Json(name = "instrument_application") val instrumentApplication: InstrumentApplication? = null,
    @Json(name = "payment_instruments") val paymentInstruments: List<Instrument> = emptyList()
) {
  /**
   * The JSON strings "approved" and "denied" map to these constants; Moshi's enum adapter rejects
   * any other value, so parsing fails.
   */
  enum class DecisionType {
    @Json(name = "approved")
    APPROVED, @Json(name = "denied")
    DENIED
  }

  @JsonClass(generateAdapter = true)
  data class InstrumentApplication(
      @Json(name = "amount")
      val _amount: Int,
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
    /**
     * Computed once on first access. A non-null code unknown to Joda Money makes CurrencyUnit.of
     * throw instead of falling back to USD.
     */
    val currencyUnit: CurrencyUnit by lazy {
      currency?.let { CurrencyUnit.of(currency) } ?: CurrencyUnit.USD
    }

    /**
     * termIndex must be a valid index into loanTerms, or the list access throws. The term's
     * paymentTotal plus the deposit is priced in the application's currency, not the term's. For
     * example, 1000 + 200 gives 1200.
     */
    fun getTotalPaymentAmountForTerm(termIndex: Int): Money {
      val totalAmount = loanTerms[termIndex].paymentTotal + depositAmount
      return toCurrencyUnit(currencyUnit, totalAmount)
    }
    val amount: Money get() = toCurrencyUnit(currencyUnit, _amount)
    /**
     * Amount minus deposit: 5000 with a 1000 deposit yields 4000.
     */
    val approvedAmount: Money get() = toCurrencyUnit(currencyUnit, _amount - depositAmount)
    val depositAmountMoney: Money get() = toCurrencyUnit(currencyUnit, depositAmount)
  }

  @JsonClass(generateAdapter = true)
  data class LoanTerm constructor(
      @Json(name = "apr")
      val aprDisplay: String,
      val created: Date,
      val currency: String? = null,
      val disclosures: List<Disclosure>,
      @Json(name = "financed_amount")
      val _financedAmount: Int,
      @Json(name = "first_payment_date")
      val firstPaymentDueDate: Date,
      val id: String,
      @Json(name = "installment_count")
      val installmentCount: Int,
      val installments: List<Installment>,
      @Json(name = "interest_amount")
      val _interestAmount: Int,
      @Json(name = "offer_expiration")
      val offerExpiration: Int? = null,
      @Json(name = "payment_grace_period")
      val paymentGracePeriod: Int? = null,
      @Json(name = "payment_total")
      val paymentTotal: Int
  ) {
    /**
     * Each term resolves its own currency, which can differ from the application's.
     */
    val currencyUnit: CurrencyUnit by lazy {
      currency?.let {
        CurrencyUnit.of(it)
      } ?: CurrencyUnit.USD
    }

    // Shares the JVM getter name with the Int property; the return type tells them apart
    @get:JvmName("getPaymentTotal")
    val paymentTotalMoney: Money
      get() = toCurrencyUnit(currencyUnit, paymentTotal)
    /**
     * Financed and interest amounts use the term's currency unit above.
     */
    val financedAmount: Money
      get() = toCurrencyUnit(currencyUnit, _financedAmount)
    val interestAmount: Money
      get() = toCurrencyUnit(currencyUnit, _interestAmount)
  }

  @JsonClass(generateAdapter = true)
  data class Installment constructor(
      @Json(name = "amount")
      val _amount: Int,
      @Json(name = "due_date")
      val dueDate: Date? = null
  ) {
    /**
     * Uses MoneyFactory with the caller's locale rather than the term's currency field.
     */
    fun getAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _amount)
  }

  @JsonClass(generateAdapter = true)
  data class Disclosure constructor(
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
    enum class DisclosureType {
      @Json(name = "loan_terms_decision")
      LOAN_TERMS_DECISION
    }

    @JsonClass(generateAdapter = true)
    data class LinkedDisclosure constructor(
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
       * disclosureName repeats each constant's JSON name.
       */
      enum class LinkedDisclosureType(val disclosureName: String) {
        @Json(name = "tos")
        TERMS_OF_SERVICE("tos"), @Json(name = "risk_based_pricing")
        RISK_BASED_PRICING("risk_based_pricing")
      }
    }

    @JsonClass(generateAdapter = true)
    data class Ui constructor(
        val main: String
    )

    /**
     * Returns the first linked disclosure of risk-based pricing type. It throws RuntimeException
     * when the list is null or has no such entry, so read it only when that disclosure is
     * expected.
     */
    val riskBasedDisclosure: LinkedDisclosure
        get() = linkedDisclosures?.firstOrNull { it.type == LinkedDisclosure.LinkedDisclosureType.RISK_BASED_PRICING }
            ?: throw RuntimeException("Risk based disclosure not found")
  }

  /**
   * Every field is optional and defaults to null.
   */
  @JsonClass(generateAdapter = true)
  data class ReasonUI(
      val main: String? = null,
      val sub: String? = null,
      @Json(name = "mobile_declination_link")
      val mobileDeclinationLink: String? = null
  )
}
