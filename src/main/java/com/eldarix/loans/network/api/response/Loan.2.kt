package com.eldarix.loans.network.api.response

import android.os.Parcelable
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.loans.network.api.response.Loan.LoanInstallment.InstallmentStatus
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
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonQualifier
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class Loan(
  /**
   * Unique externally visible identifier for the given loan object.
   */
  @Json(name = "id")
  val id: String,

  /**
   * Loan amount details
   */
  @Json(name = "amounts")
  val amountInfo: AmountInfo,

  /**
   * Autopay Instrument required for enabling autopay from first payment.
   */
  @Json(name = "autopay_instrument")
  val autopayInstrument: Instrument? = null,

  /**
   * Note to be shown to the customer in the UI in the language local
   */
  @Json(name = "autopay_note")
  val autopayNote: String? = null,

  /**
   * Date used when autopay is enabled.
   */
  @Json(name = "autopay_date")
  val autopayDate: Date? = null,

  /**
   * Date on which the loan was created
   */
  @Json(name = "created")
  val createdDate: Date,

  /**
   * Optional disclosures to be shown to the customers.
   */
  @Json(name = "disclosures")
  val disclosures: Map<String, String>?,

  /**
   * List of events of the loan.
   */
  @Json(name = "timeline")
  val loanEvents: List<LoanEvent>,

  /**
   * Returns loan summary metadata.
   */
  @Json(name = "summary")
  val loanInfo: LoanInfo,

  /**
   * Provides additional information about payments made in the last 24 hours
   */
  @Json(name = "last_24hour_payment_note")
  val recentPaymentNote: String? = null,

  /**
   * Payment details for the loan
   */
  @Json(name = "payment")
  val paymentInfo: PaymentInfo,

  /**
   * Current status of the loan. See LoanStatus model for additional information.
   */
  @Json(name = "status")
  val _status: String,

  /**
   * Virtual card details of the loan
   */
  @Json(name = "vcn_details")
  val vcnDetails: VCNDetails? = null,

  /**
   * Furthest future date on which a user may pay an installment.
   */
  @Json(name = "max_future_pay_date")
  val maxFuturepayDate: Date?,

  /**
   * Loan status details. Null when loan doesn't require payment source details
   */
  @Json(name = "mci_details")
  val mciDetails: MciDetails?,

  /**
   * Loan type that differentiates between retail and Affirmline (credit card) loans.
   */
  @Json(name = "loan_type")
  val _loanType: String?,

  /**
   * Indicates that the loan supports using a credit card for repayment
   */
  @Json(name = "credit_card_repayment_enabled")
  val creditCardRepaymentEnabled: Boolean,

  /**
   * Partner specific URLs related to the current loan
   */
  @Json(name = "partner_url")
  val partnerUrl: String? = null,

  /**
   * Optional additional presentational data surrounding the loan information.
   */
  @Json(name = "presentational_data")
  val presentationalData: LoanPresentationalData?,

  /**
   * Rewards estimate about an active loan
   */
  @Json(name = "rewards")
  val reward: LoanRewardsEstimate? = null,

  /**
   * BPP available with payments of category: AffirmLine
   */
  @Json(name = "bpp_eligible")
  val bppEligible: Boolean? = null,

  /**
   * Objects representing standard offers
   */
  @Json(name = "active_offers")
  val activeOffers: List<ActiveLoanOfferDetails>? = null,
) : Parcelable {
  // Amounts use Cents, while the rate uses BigDecimal, where 0.13 means 13%.
  @Parcelize
  data class AmountInfo(
    /**
     * Annual percentage rate of the loan. E.g. 0.13 means 13%
     */
    @Json(name = "annual_percentage_rate")
    val annualPercentageRate: BigDecimal,

    /**
     * Total amount owed by customer for each installment.
     */
    @Json(name = "total_installment_owed")
    val totalInstallmentOwed: Cents,

    /**
     * Total amount financed, including extra taxes/shipping or discounts/rebates
     */
    @Json(name = "total_net_principal")
    val totalNetPrincipal: Cents,

    /**
     * Total of payments for the entire loan
     */
    @Json(name = "total_payments")
    val totalPayments: Cents
  ) : Parcelable

  // Every field is required, so a missing or null key fails parsing.
  @Parcelize
  data class LoanInfo(
    /**
     * Number of days overdue for the loan. 0 if the loan is not past_due, DPD (days past due)
     * value for charged_off loans.
     */
    @Json(name = "days_past_due")
    val daysPastDue: Int,

    /**
     * Amount financed by member minus any payments made on the loan
     */
    @Json(name = "remaining_net_outstanding")
    val remainingNetOutstanding: Cents,

    /**
     * Total amount financed, including extra taxes/shipping or discounts/rebates
     */
    @Json(name = "total_net_principal")
    val totalNetPrincipal: Cents,
  ) : Parcelable

  // JSON keys differ from the property names: "presentation_date" becomes presentedDate and
  // "installments" becomes loanInstallments.
  @Parcelize
  data class LoanEvent(
    /**
     * Optional name of the event
     */
    @Json(name = "event_name")
    val eventName: String? = null,

    /**
     * Date of the event (could either be the date that the charge is counted or the date of the payment)
     */
    @Json(name = "event_date")
    val eventDate: Date,

    /**
     * This is the ID for the transaction for the event. Non-null only for payment and return events.
     */
    @Json(name = "payment_id")
    val paymentId: String? = null,

    /**
     * What the customer will see as "Date"
     */
    @Json(name = "presentation_date")
    val presentedDate: Date,

    /**
     * List of installments associated with the event
     */
    @Json(name = "installments")
    val loanInstallments: List<LoanInstallment>,

    /**
     * Describes if an event can be cancelled by a member
     */
    @Json(name = "is_cancelable")
    val isCancelable: Boolean? = null
  ) : Parcelable

  // hasPayments is set in the class body, so it is not parcelled or serialized. It is recomputed
  // from nextSchedulePayDate on every construction.
  @Parcelize
  data class PaymentInfo(
    /**
     * Amount of the next payment.
     */
    @Json(name = "next_payment_amount")
    val nextPaymentAmount: Cents,

    /**
     * Sum of pending amount in cents of loan. This is money captured but still in pending state.
     */
    @Json(name = "pending_amount")
    val pendingAmount: Cents,

    /**
     * Date the next payment is scheduled for
     */
    @Json(name = "next_schedule_pay_date")
    val nextSchedulePayDate: Date? = null
  ) : Parcelable {

    /**
     * True when a next payment date is scheduled
     */
    val hasPayments = nextSchedulePayDate != null
  }

  // The key reference_type has no default, so it is nullable but stays null when absent.
  @Parcelize
  data class MciDetails(
    @Json(name = "reference_id")
    val referenceId: String,

    @Json(name = "reference_type")
    val referenceType: String?
  ) : Parcelable

  // The JSON key "subtitle" maps to description.
  @Parcelize
  data class LoanPresentationalData(
    /**
     * Optional string that will be used as the colloquial name of the loan
     */
    @Json(name = "subtitle")
    val description: String? = null
  ) : Parcelable

  // statuses is assumed non-empty where presentedLoanStatus reads its last element.
  @Parcelize
  data class LoanInstallment(
    /**
     * Returns the uniquely identifying id for the event/installment
     */
    @Json(name = "id")
    val id: String,

    /**
     * Useful unique identifier to refer to an installment from the presented view.
     */
    @Json(name = "sequence_id")
    val sequenceId: String,

    /**
     * Date on which the installment is due
     */
    @Json(name = "due_date")
    val dueDate: Date,

    /**
     * Ordered sequence of statuses, defines stage of the installment lifecycle.
     */
    @Json(name = "statuses")
    val statuses: List<InstallmentStatus>,

    /**
     * Date on which the customer made a payment (null if no payment is made)
     */
    @Json(name = "paid_date")
    val paidDate: Date? = null
  ) : Parcelable {
    /**
     * Status of an installment.
     */
    enum class InstallmentStatus {
      /**
       * Enum values are matched by these JSON names. Any other string fails parsing.
       */
      @Json(name = "due") DUE,

      @Json(name = "paid") PAID,

      @Json(name = "partially_paid") PARTIALLY_PAID,

      @Json(name = "pending") PENDING,

      @Json(name = "voided") VOIDED
    }
  }

  // The smart cast on vcnDetails works because it is a val. A null vcnDetails gives false.
  val hasMultipleVcns = vcnDetails?.hasMultipleVcns == true && vcnDetails.additionalVcnInfos != null

  // An unrecognized status string gives null, which makes neutralState, badState, processingState
  // and pastState all false.
  val status = LoanStatus.fromName(_status)
  // An absent or null loan_type falls back to Retail. Any other unknown value throws
  // NoSuchElementException while the Loan is built, so parsing fails.
  val loanType = _loanType?.let { LoanType.fromName(_loanType) } ?: LoanType.Retail

  /** Helper property and method to capture the various states of a loan **/

  // Use this property when the state of the loan should be displayed in a neutral fashion
  val neutralState = status in NEUTRAL_STATES

  // Use this property when the state of the loan should be displayed in a negative fashion
  val badState = status == OVERDUE || status == CHARGED_OFF

  // Use this property when the state of the loan should be displayed as processing
  val processingState = status in PROCESSING_STATES

  // Use this property when the state of the loan should be displayed in a state existing in past history
  val pastState = status in PAST_STATES

  // type holds the wire string that fromName matches against.
  enum class LoanType(val type: String) {
    Retail(type = "retail"),
    AffirmLine(type = "affirmline");

    @JsonQualifier
    annotation class Qualifier

    companion object {
      /**
       * Uses first, so an unmatched value throws rather than returning null.
       */
      fun fromName(loanType: String) = values().first { it.type == loanType }
    }
  }

  // status holds the wire string. fromName returns null when nothing matches.
  enum class LoanStatus(val status: String) {
    PENDING(status = "pending"),
    DUE(status = "due"),
    OVERDUE(status = "overdue"),
    PENDING_PAYMENT(status = "pending_payment"),
    SETTLED(status = "settled"),
    REFUNDED(status = "refunded"),
    CHARGED_OFF(status = "charged_off"),
    DISPUTED(status = "disputed"),
    VOIDED(status = "voided"),
    CANCELED(status = "canceled");

    @JsonQualifier
    annotation class Qualifier

    companion object {
      fun fromName(status: String) = LoanStatus.values().firstOrNull { it.status == status }
      /**
       * DISPUTED and PENDING present as PENDING. Every other value, including null, presents as
       * DUE.
       */
      fun toPresentableStatus(status: LoanStatus?) = when (status) {
        DISPUTED, PENDING -> PENDING
        else -> DUE
      }
    }
  }

  // AffirmLine takes the first event with isCancelable == false (a null value doesn't count), then
  // that event's first installment and its last status. It falls back to DUE when there is no such
  // event or installment.
  val presentedLoanStatus: LoanStatus
    get() = when (loanType) {
      LoanType.AffirmLine -> loanEvents.firstLoanEvent()?.loanInstallments?.firstOrNull()?.statuses?.lastStatus()
        ?: LoanStatus.DUE
      LoanType.Retail -> LoanStatus.toPresentableStatus(status)
    }

  // Throws NoSuchElementException on an empty timeline. It returns null when the last event has no
  // installments.
  fun lastInstallment(): LoanInstallment? {
    return loanEvents.last().loanInstallments.lastOrNull()
  }

  // Events whose isCancelable is true or null are skipped.
  private fun List<LoanEvent>.firstLoanEvent(): LoanEvent? {
    return firstOrNull { loanEvent ->
      loanEvent.isCancelable == false
    }
  }

  // Throws NoSuchElementException on an empty list.
  private fun List<InstallmentStatus>.lastStatus(): LoanStatus {
    return when (last()) {
      InstallmentStatus.DUE -> LoanStatus.DUE
      InstallmentStatus.PAID -> LoanStatus.SETTLED
      // A partially paid installment still has an amount owed, so it presents as due.
      InstallmentStatus.PARTIALLY_PAID -> LoanStatus.DUE
      InstallmentStatus.PENDING -> LoanStatus.PENDING
      InstallmentStatus.VOIDED -> LoanStatus.VOIDED
    }
  }
}

