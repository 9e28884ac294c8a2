/*
 * Moshi response models for a single loan and for a loan summary, each keeping raw server strings
 * and integer amounts and exposing typed views of them. Status strings are matched against enum
 * wire values on every access and fall back to an UNKNOWN entry, so unseen values never fail
 * parsing. Integer amounts become Money only when a caller passes a Locale, whose currency is
 * resolved with CurrencyUnit.of. LoanStatus classification reads the private state sets at the
 * bottom of the file, and LoanSummary fills in the CreditLoanSummary contract, partly through that
 * interface's default methods.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.money.toCurrencyUnit

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.loans.network.api.response.Loan.LoanStatus.CANCELED
import com.eldarix.loans.network.api.response.Loan.LoanStatus.CHARGED_OFF
import com.eldarix.loans.network.api.response.Loan.LoanStatus.DISPUTED
import com.eldarix.loans.network.api.response.Loan.LoanStatus.DUE
import com.eldarix.loans.network.api.response.Loan.LoanStatus.OVERDUE
import com.eldarix.loans.network.api.response.Loan.LoanStatus.PENDING
import com.eldarix.loans.network.api.response.Loan.LoanStatus.PENDING_PAYMENT
import com.eldarix.loans.network.api.response.Loan.LoanStatus.REFUNDED
import com.eldarix.loans.network.api.response.Loan.LoanStatus.SETTLED
import com.eldarix.loans.network.api.response.Loan.LoanStatus.VOIDED
import com.eldarix.virtualcard.network.api.models.VCNDetails

import java.util.Date
import java.util.Locale

import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * The generated adapter uses the Kotlin defaults below when a key is absent; properties without a
 * default must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class Loan(
  val id: String,
  @Json(name = "amounts") val amountInfo: AmountInfo,
  @Json(name = "autopay_instrument") val autopayInstrument: Instrument? = null,
  @Json(name = "autopay_note") val autopayNote: String? = null,
  @Json(name = "autopay_date") val autopayDate: Date? = null,
  @Json(name = "created") val createdDate: Date,
  val disclosures: Map<String, String>?,
  @Json(name = "timeline") val loanEvents: List<LoanEvent>,
  @Json(name = "summary") val loanInfo: LoanInfo,
  @Json(name = "last_24hour_payment_note") val recentPaymentNote: String? = null,
  @Json(name = "payment") val paymentInfo: PaymentInfo,
  @Json(name = "status") val _status: String,
  @Json(name = "vcn_details") val vcnDetails: VCNDetails? = null,
  @Json(name = "max_future_pay_date") val maxFuturepayDate: Date?,
  @Json(name = "mci_details") val mciDetails: MciDetails?,
  @Json(name = "loan_type") val _loanType: String?,
  @Json(name = "credit_card_repayment_enabled") val creditCardRepaymentEnabled: Boolean,
  @Json(name = "partner_url") val partnerUrl: String? = null,
  @Json(name = "presentational_data") val presentationalData: LoanPresentationalData?,
  @Json(name = "rewards") val reward: LoanRewardsEstimate? = null,
  @Json(name = "bpp_eligible") val bppEligible: Boolean? = false,
  @Json(name = "active_offers") val activeOffers: List<ActiveLoanOfferDetails>? = null
) {
  /**
   * Recomputed on each read by a linear scan; a string with no matching jsonValue, including a
   * case mismatch, gives UNKNOWN.
   */
  val status: LoanStatus
    get() = LoanStatus.entries.firstOrNull { it.jsonValue == _status } ?: LoanStatus.UNKNOWN

  val userLabel: String
    get() = loanInfo.userLabel

  /**
   * Returns the date of the first timeline event flagged as next due, or null if no event is
   * flagged or that event has no date.
   */
  fun nextDueDate(): Date? = loanEvents.find { it.isNextDue }?.date

  /**
   * Each classifier checks membership in one of the file's private sets, and the sets overlap:
   * SETTLED and REFUNDED are both neutral and past, and CHARGED_OFF is both bad and past. Entries
   * such as AUTHORIZED or UNKNOWN belong to no set, so all four checks return false for them.
   */
  enum class LoanStatus(jsonValue: String) {
    AUTH_EXPIRED("auth_expired"),
    AUTHORIZED("authorized"),
    CANCELED("canceled"),
    CAPTURED("captured"),
    CHARGED_OFF("charged_off"),
    CREATED("created"),
    DECLINED("declined"),
    DISPUTE_REFUNDED("dispute_refunded"),
    DISPUTED("disputed"),
    DUE("due"),
    OVERDUE("overdue"),
    PARTIALLY_REFUNDED("partially_refunded"),
    PENDING("pending"),
    PENDING_PAYMENT("pending_payment"),
    REFUNDED("refunded"),
    SETTLED("settled"),
    VOIDED("voided"),
    UNKNOWN("unknown")
    ;

    /**
     * Kept as a property so status lookups can compare it with the raw string.
     */
    val jsonValue = jsonValue

    fun isBad() = BAD_STATES.contains(this)

    fun isInProgress() = PROCESSING_STATES.contains(this)

    fun isNeutral() = NEUTRAL_STATES.contains(this)

    fun isPastLoan() = PAST_STATES.contains(this)
  }

  enum class LoanType {
    installment, line, affirm_go, classic,
    affirm_go_v3
  }

  @JsonClass(generateAdapter = true)
  data class PaymentInfo(val token: String, @Json(name = "options") val paymentOptions: List<PaymentOption>) {
    /**
     * True only when the title exactly equals the main text of the largest option, so it shares
     * that method's preconditions.
     */
    fun isRemainingBalanceOption(title: String, locale: Locale) = title == remainingBalanceOption(locale).mainText
    /**
     * Chooses the option with the highest amountMinorInt, counting a null amount as 0; on a tie
     * the first option wins. An empty options list makes maxByOrNull return null, and the !! then
     * throws. For amounts 1500, null and 4200, the 4200 option is chosen.
     */
    fun remainingBalanceOption(locale: Locale) = paymentOptions.maxByOrNull { it.getAmount(locale)?.amountMinorInt ?: 0 }!!

    @JsonClass(generateAdapter = true)
    data class PaymentOption(@Json(name = "amount") val _amount: Int?, @Json(name = "main") val mainText: String, @Json(name = "sub") val subText: String?) {
      /**
       * Null when the server sent no amount; otherwise the currency comes from the locale, so a
       * locale with no currency makes CurrencyUnit.of throw.
       */
      fun getAmount(locale: Locale): Money? {
        return _amount?.let { toCurrencyUnit(CurrencyUnit.of(locale), it) }
      }
    }
  }

  enum class DisclosureType {
    loan_terms_decision,
    code_terms
  }

  @JsonClass(generateAdapter = true)
  data class LoanEvent(
    @Json(name = "amount") val _amount: Int? = null,
    val date: Date? = null,
    val description: String,
    @Json(name = "instrument_description") val instrumentDescription: String? = null,
    @Json(name = "instrument_type") val instrumentType: String? = null,
    @Json(name = "next_due") val isNextDue: Boolean,
    val type: String,
    @Json(name = "resource_id") val resourceId: String? = null
  ) {
    /**
     * Matches the raw type against each entry's wire value and falls back to UNKNOWN.
     */
    fun eventType(): EventType = EventType.entries.firstOrNull { it.value == type } ?: EventType.UNKNOWN

    /**
     * The currency lookup runs before the type check, so it happens even for types that return
     * null.
     */
    fun getAmount(locale: Locale): Money? {
      val currency = CurrencyUnit.of(locale)

      // For example, a charge_refund event with amount 500 is converted with -500, while a
      // charge_processed event with 500 keeps +500.
      return when (eventType()) {
        // Payments, reversals and refunds are shown with the sign flipped.
        EventType.REVERSAL,
        EventType.REFUND,
        EventType.PROCESSING,
        EventType.PAID,
        EventType.X_OFF_SCHEDULED,
        EventType.X_OFF_APPLIED -> _amount?.let { toCurrencyUnit(currency, -it) }
        // Deferral and reamortization events never carry a Money value, even if an amount was
        // sent.
        EventType.PAYMENT_DEFERRAL -> null
        EventType.REAMORTIZATION -> null
        else -> _amount?.let { toCurrencyUnit(currency, it) }
      }
    }

    /**
     * Kotlin names differ from wire values in places, for example DUE matches "invoice_due" and
     * PAID matches "transfer_paid", so lookups must use value, not name.
     */
    enum class EventType(val value: String) {
      AUTOPAY_SCHEDULED("autopay_scheduled"),
      CHARGE_OFF("charge_off"),
      CHARGE_PROCESSED("charge_processed"),
      CHARGE_PROCESSING("charge_processing"),
      DUE("invoice_due"),
      OVERDUE("invoice_overdue"),
      PAID("transfer_paid"),
      PROCESSING("transfer_processing"),
      REFUND("charge_refund"),
      REIMBURSEMENT("charge_reimbursement"),
      REVERSAL("charge_reversal"),
      FUTUREPAY_SCHEDULED("future_pay_scheduled"),
      PAYMENT_DEFERRAL("payment_deferral"),
      REAMORTIZATION("reamortization"),
      X_OFF_SCHEDULED("x_off_scheduled"),
      X_OFF_APPLIED("x_off_applied"),
      UNKNOWN("unknown")
    }
  }

  /**
   * planLength defaults to 3 when the key is missing.
   */
  @JsonClass(generateAdapter = true)
  data class LoanInfo(
    @Json(name = "assigned_to") val assignee: String? = null,
    val date: Date? = null,
    @Json(name = "date_info") val dateInfo: String? = null,
    @Json(name = "date_prefix") val datePrefix: String? = null,
    val description: String,
    @Json(name = "can_show_autopay") val isAutopayable: Boolean,
    @Json(name = "autopay_enabled") val isAutopayEnabled: Boolean,
    @Json(name = "can_pay") val isPayable: Boolean,
    @Json(name = "is_recharge") val isRecharge: Boolean,
    @Json(name = "amount") val _amount: Int?,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "payment_progress") val paymentProgress: Float,
    @Json(name = "status") val _status: String,
    @Json(name = "plan_length") val planLength: Int = 3,
    @Json(name = "user_label") val userLabel: String,
    @Json(name = "servicer") val servicer: String?
  )

  /**
   * platform_name is compared with LoanSummary.platform, so the server sends this display string
   * rather than the constant's name.
   */
  enum class LoanPlatform(val platform_name: String) {
    amazonpay("Amazon Pay"),
  }

  @JsonClass(generateAdapter = true)
  data class LoanPresentationalData(
    @Json(name = "localized_date_prefix") val localizedDatePrefix: String,
  )

  @JsonClass(generateAdapter = true)
  data class LoanRewardsPresentationalData(
    @Json(name = "earnings_boost_factor_copy") val earningsBoostFactorCopy: String? = null
  )

  /**
   * Only four amounts have Money accessors; the others stay raw integers. next_due defaults to 0,
   * so getNextDueAmount never needs a null check.
   */
  @JsonClass(generateAdapter = true)
  data class AmountInfo(
    @Json(name = "apr") val aprDisplay: String,
    @Json(name = "charged_off") val _chargedOffAmount: Int,
    @Json(name = "downpayment") val _downpaymentAmount: Int,
    @Json(name = "financed") val _financedAmount: Int,
    @Json(name = "interest") val _interestAmount: Int,
    @Json(name = "interest_rebate") val _interestRebateAmount: Int,
    @Json(name = "next_due") val _nextDueAmount: Int = 0,
    @Json(name = "original") val _originalAmount: Int,
    @Json(name = "overdue") val _overdueAmount: Int,
    @Json(name = "paid") val _paidAmount: Int,
    @Json(name = "payoff") val _payoffAmount: Int,
    @Json(name = "pending") val _pendingAmount: Int,
    @Json(name = "receivable") val _receivableAmount: Int,
    @Json(name = "refunded") val _refundedAmount: Int,
    @Json(name = "total") val _totalAmount: Int
  ) {
    fun getFinancedAmount(locale: Locale) = toCurrencyUnit(CurrencyUnit.of(locale), _financedAmount)
    fun getNextDueAmount(locale: Locale) = toCurrencyUnit(CurrencyUnit.of(locale), _nextDueAmount)
    fun getOriginalAmount(locale: Locale) = toCurrencyUnit(CurrencyUnit.of(locale), _originalAmount)
    fun getTotalAmount(locale: Locale) = toCurrencyUnit(CurrencyUnit.of(locale), _totalAmount)
  }

  @JsonClass(generateAdapter = true)
  data class MciDetails(
    val ari: String,
    @Json(name = "status") val _status: String,
    @Json(name = "code_terms") val codeTerms: String?,
    @Json(name = "is_instore") val inStore: Boolean = true
  ) {
    /**
     * Unlike the other status lookups, this one matches on the enum constant's name, so the wire
     * value must equal a lowercase entry name exactly or the result is unknown.
     */
    val mciStatus get() = MciStatus.entries.firstOrNull { it.name == _status } ?: MciStatus.unknown
  }

  /**
   * Entry names double as wire values for mciStatus, so renaming one changes which server strings
   * are recognized.
   */
  enum class MciStatus {
    pending,
    success,
    failure,
    cancelled,
    expired,
    hidden,
    unknown
  }

  @JsonClass(generateAdapter = true)
  data class LoanSummary(
    @Json(name = "status") val _status: String,
    @Json(name = "can_pay") override val isPayable: Boolean,
    @Json(name = "payment_progress") override val paymentProgress: Float,
    @Json(name = "can_show_autopay") override val isAutopayable: Boolean,
    @Json(name = "date_info") override val dateInfo: String? = null,
    @Json(name = "autopay_date") val autopayDate: Date? = null,
    @Json(name = "is_recharge") val isRecharge: Boolean?,
    @Json(name = "amount") override val _nextPaymentAmount: Int,
    @Json(name = "plan_length") val planLength: Int = 3,
    @Json(name = "date_prefix") override val datePrefix: String? = null,
    @Json(name = "assigned_to") val assignee: String? = null,
    override val date: Date? = null,
    @Json(name = "autopay_enabled") override val isAutopayEnabled: Boolean,
    @Json(name = "next_due_amount") override val _nextDueAmount: Int? = null,
    override val id: String,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "merchant_ari") val merchantAri: String? = null,
    @Json(name = "merchant_logo_url") val merchantLogoUrl: String?,
    @Json(name = "mci_details") val mciDetails: MciDetails? = null,
    @Json(name = "loan_type") override val _loanType: String?,
    @Json(name = "user_label") val userLabel: String,
    @Json(name = "presentational_data") override val presentationalData: LoanPresentationalData?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "bpp_eligible") val bppEligible: Boolean? = false,
    val vcnDetails: VCNDetails? = null,
    val amountInfo: AmountInfo? = null,
    val isLoadVcnSuccess: Boolean = false,
    @Json(name = "description") val description: String = "",
    @Json(name = "servicer") override val servicer: String?,
    @Json(name = "active_offers") val activeOffers: List<ActiveLoanOfferSummary>? = null
  ) : CreditLoanSummary {
    // Same lookup as Loan.status, applied to this summary's own raw string.
    val status: LoanStatus
      get() = LoanStatus.entries.firstOrNull { it.jsonValue == _status } ?: LoanStatus.UNKNOWN

    fun isAmazonPayLoan() = platform == LoanPlatform.amazonpay.platform_name
    // The threshold is one installment short of full progress, with a 0.01 tolerance. With
    // planLength 3 it is 1 - 0.333 - 0.01 ≈ 0.657, so a progress of 0.67 counts as the last
    // payment and 0.5 does not.
    fun isOnLastPayment() = paymentProgress >= 1 - 1f / planLength - 0.01

    // Calls the default implementation in CreditLoanSummary, which reads the overridden
    // properties.
    override fun datePrefix(): String? = super.datePrefix()

    override fun loanAmount(locale: Locale): Money = super.loanAmount(locale)

    override fun loanType(): LoanType? = super.loanType()

    override fun merchantLogoUrl(): String? = merchantLogoUrl

    override fun merchantName(): String = merchantName

    override fun nextDueAmount(locale: Locale): Money? = super.nextDueAmount(locale)

    // Requires both an OVERDUE status and a positive next due amount; a null or zero amount gives
    // false even when the loan is overdue.
    override fun needsOverduePayment(locale: Locale): Boolean {
      return status == LoanStatus.OVERDUE && (nextDueAmount(locale)?.isPositive ?: false)
    }

    // Null when the offer list is missing or empty.
    fun firstActiveOffer(): ActiveLoanOfferSummary? = activeOffers?.firstOrNull()
  }
}

/**
 * These top-level sets are private to the file and are read only by the LoanStatus classifiers
 * above.
 */
private val NEUTRAL_STATES = setOf(
  DUE, SETTLED, REFUNDED, CANCELED
)

private val PROCESSING_STATES = setOf(
  PENDING, PENDING_PAYMENT, DISPUTED
)

private val BAD_STATES = setOf(
  CHARGED_OFF, OVERDUE
)

/**
 * Overlaps the neutral and bad sets, so a loan can be both past and neutral, or both past and bad.
 */
private val PAST_STATES = setOf(
  CHARGED_OFF, REFUNDED, SETTLED, VOIDED
)
