/*
 * Models a loan as the server sends it in JSON, read through Moshi generated adapters, along with
 * its nested amount, timeline, payment, virtual card and merchant-integration records. Raw status,
 * type and amount fields are kept as strings and integers. Getters turn them into enums, falling
 * back to an UNKNOWN or unknown entry, or to null for the loan type. Other getters turn the
 * integers into Money values for a given locale. Loan holds the full detail, while LoanSummary
 * carries a lighter set of fields for the CreditLoanSummary interface and repeats the same status
 * lookup.
 */
package com.eldarix.network.models.loan

import com.eldarix.network.models.CardTransaction
import com.eldarix.network.models.CreditLoanSummary
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.virtualcard.network.api.models.VCN
import java.util.Date
import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import text.UrlParams
import app.money.toCurrencyUnit
import app.fenvirix.MoneyFactory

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
    @Json(name = "bpp_eligible") val bppEligible: Boolean? = false
) {
    /**
     * getUserLabel returns the raw string and does not map it onto these entries.
     */
    @Suppress("EnumEntryName")
    enum class UserLabel { affirm, rufus, slingshot }

    /**
     * Matches _status against each jsonValue exactly and case-sensitively, so "overdue" gives
     * OVERDUE, while "Overdue" or an unlisted value gives UNKNOWN; callers never receive null.
     */
    fun getStatus(): LoanStatus {
        return LoanStatus.values().firstOrNull { it.jsonValue == _status } ?: LoanStatus.UNKNOWN
    }

    /**
     * Matches the constant name itself, so "affirm_go_v3" gives affirm_go_v3; a null _loanType or
     * an unlisted name yields null rather than a default entry.
     */
    fun getLoanType(): LoanType? = LoanType.entries.firstOrNull { it.name == _loanType }

    /**
     * Each flag below is a membership test in a shared set rather than data stored on the entry,
     * so a new status reports true only once it is added to the matching sets.
     */
    enum class LoanStatus(val jsonValue: String) {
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
        UNKNOWN("unknown");

        val isNeutral: Boolean
            get() = NEUTRAL_STATES.contains(this)

        val isInProgress: Boolean
            get() = PROCESSING_STATES.contains(this)

        val isBad: Boolean
            get() = BAD_STATES.contains(this)

        val isPastLoan: Boolean
            get() = PAST_STATES.contains(this)
    }

    /**
     * Amounts arrive as plain integers and become Money only through the getters. _nextDueAmount
     * falls back to 0 when absent; every other field must be present. Fields such as charged-off,
     * pending or payoff have no getter here and are only readable raw.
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
        /**
         * Each getter hands the locale and the raw integer to MoneyFactory and builds a new Money
         * on every call.
         */
        fun getFinancedAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _financedAmount)
        fun getInterestAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _interestAmount)
        fun getNextDueAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _nextDueAmount)
        fun getOriginalAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _originalAmount)
        fun getOverdueAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _overdueAmount)
        fun getPaidAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _paidAmount)

        /**
         * The sign is dropped before conversion, so a receivable of -2500 and one of 2500 produce
         * the same Money.
         */
        fun getReceivableAmount(locale: Locale): Money =
            MoneyFactory.createMoney(locale, "of(locale)", Math.abs(_receivableAmount))

        fun getTotalAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _totalAmount)
    }

    /**
     * One timeline entry. type is the raw string that eventType maps, and isNextDue is required
     * because nextDueDate uses it to find the upcoming payment.
     */
    @JsonClass(generateAdapter = true)
    data class LoanEvent(
        @Json(name = "amount") val _amount: Int? = null,
        val date: Date? = null,
        val description: String,
        @Json(name = "instrument_description") val instrumentDescription: String? = null,
        @Json(name = "instrument_type") val instrumentType: String? = null,
        @Json(name = "next_due") val isNextDue: Boolean,
        val type: String,
        @Json(name = "resource_id") val resourceId: String? = null,
        @Json(name = "rewards_points_item") val rewardsPoints: LoanRewardsPoints? = null
    ) {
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
            REWARDS_POINTS_ADJUSTMENT("rewards_points_adjustment"),
            UNKNOWN("unknown");
        }

        /**
         * Matches on value, not on the constant name: "invoice_due" gives DUE and "transfer_paid"
         * gives PAID, while anything unlisted gives UNKNOWN.
         */
        fun eventType(): EventType = EventType.values().firstOrNull { it.value == type } ?: EventType.UNKNOWN

        /**
         * The currency is looked up from the locale with CurrencyUnit.of before the event type is
         * checked, and it throws for a locale that has no currency. Deferral and reamortization
         * events never show an amount, even when _amount is set. X-off events flip the sign, so
         * 1500 becomes -1500. Every other type passes the amount through, and a missing _amount
         * gives null.
         */
        fun getAmount(locale: Locale): Money? {
            val currency = CurrencyUnit.of(locale)
            return when (eventType()) {
                EventType.PAYMENT_DEFERRAL, EventType.REAMORTIZATION -> null
                EventType.X_OFF_SCHEDULED, EventType.X_OFF_APPLIED -> _amount?.let {
                    // shown as a negative amount
                    toCurrencyUnit(currency, -it)
                }
                else -> _amount?.let { toCurrencyUnit(currency, it) }
            }
        }
    }

    /**
     * planLength falls back to 3 only when the key is absent. userLabel here is the value
     * Loan.getUserLabel returns.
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
        @Json(name = "user_label") val userLabel: String
    )

    @JsonClass(generateAdapter = true)
    data class PaymentInfo(
        val token: String,
        @Json(name = "options") val paymentOptions: List<PaymentOption>
    ) {
        @JsonClass(generateAdapter = true)
            data class PaymentOption(
            @Json(name = "amount") val _amount: Int?,
            @Json(name = "main") val mainText: String,
            @Json(name = "sub") val subText: String?
        ) {
            fun getAmount(locale: Locale): Money? = _amount?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }
        }

        /**
         * Picks the option with the largest amount, counting a null amount as 0; among equal
         * amounts the first in the list wins. For example, amounts 5000, null and 12000 choose the
         * 12000 option. An empty options list makes the !! throw a NullPointerException.
         */
        fun remainingBalanceOption(locale: Locale): PaymentOption {
            return paymentOptions.maxByOrNull { it.getAmount(locale)?.amountMinorInt ?: 0 }!!
        }

        /**
         * Compares by mainText only and recomputes the maximum on each call, so any option sharing
         * that text with the largest one also matches.
         */
        fun isRemainingBalanceOption(title: String, locale: Locale): Boolean {
            return title == remainingBalanceOption(locale).mainText
        }
    }

    /**
     * Funds figures stay null when absent, unlike the required integers in AmountInfo. The number,
     * cvv and expiration strings are stored exactly as received.
     */
    @JsonClass(generateAdapter = true)
    data class VCNDetails(
        val cvv: String,
        val expiration: String,
        @Json(name = "funds_remaining") val _fundsRemaining: Int? = null,
        @Json(name = "funds_used") val _fundsUsed: Int? = null,
        @Json(name = "funds_pending") val _fundsPending: Int? = null,
        val number: String,
        @Json(name = "refunds_processed") val refundsProcessed: Boolean = false,
        @Json(name = "provider") val _provider: String?,
        @Json(name = "card_transactions") val cardTransactions: List<CardTransaction>? = null,
        @Json(name = "network") val cardNetwork: VCN.CardNetwork,
        @Json(name = "can_void_card") val canVoidCard: Boolean,
        @Json(name = "card_ari") val cardAri: String,
        @Json(name = "can_credit_card") val canCreditCard: Boolean,
        @Json(name = "card_credit_amount") val cardCreditAmount: Int? = null
    ) {
        /**
         * After the digits are extracted, they are appended in chunks of four. A space follows a
         * chunk only when it ends on a multiple of four and starts before index 12. For 16 digits
         * this gives spaces after indices 4, 8 and 12 and none at the end. For 15 digits the last
         * chunk is three digits with no trailing space. Any digits beyond the sixteenth join the
         * fourth group without a space.
         */
        fun getFormattedNumber(): String {
            // format as 0000 0000 0000 0000
            return buildString {
                val digits = UrlParams.digitsOf(-1, number)
                // append each chunk of 4 digits, separated by a space
                for (i in 0 until digits.length step 4) {
                    val endIndex = Math.min(i + 4, digits.length)
                    append(digits, i, endIndex)
                    if (endIndex % 4 == 0 && i < 12) {
                        append(' ')
                    }
                }
            }
        }

        /**
         * Expects month digits first: "1225" becomes "12/25". A string shorter than two characters
         * throws StringIndexOutOfBoundsException.
         */
        fun getFormattedExpiration(): String {
            val month = expiration.substring(0, 2)
            val year = expiration.substring(2)
            return "$month/$year"
        }

        /**
         * Each funds getter returns null, not zero, when its field was missing.
         */
        fun getFundsUsed(locale: Locale): Money? = _fundsUsed?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }

        fun getFundsRemaining(locale: Locale): Money? =
            _fundsRemaining?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }

        fun getFundsPending(locale: Locale): Money? =
            _fundsPending?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }
    }

    enum class DisclosureType {
        loan_terms_decision,
        code_terms,

        @Suppress("EnumEntryName")
        credit_service_organization_agreement_wv
    }

    /**
     * Reads the raw string from loanInfo without converting it to UserLabel, so unlisted labels
     * pass through unchanged.
     */
    fun getUserLabel(): String = loanInfo.userLabel

    @JsonClass(generateAdapter = true)
    data class LoanPresentationalData(
        @Json(name = "localized_date_prefix") val localizedDatePrefix: String,
        val rewards: LoanRewardsPresentationalData? = null
    )

    @JsonClass(generateAdapter = true)
    data class LoanRewardsPresentationalData(
        @Json(name = "earnings_boost_factor_copy") val earningsBoostFactorCopy: String? = null
    )

    /**
     * A lighter record implementing CreditLoanSummary, where the overridden properties satisfy
     * that interface. Unlike Loan, isRecharge is nullable here, and planLength again falls back to
     * 3 when absent.
     */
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
        @Json(name = "mci_details") val mciDetails: MciDetails? = null,
        @Json(name = "loan_type") override val _loanType: String?,
        @Json(name = "user_label") val userLabel: String,
        @Json(name = "presentational_data") override val presentationalData: LoanPresentationalData?,
        @Json(name = "platform") val platform: String?,
        @Json(name = "bpp_eligible") val bppEligible: Boolean? = false
    ) : CreditLoanSummary {
        override fun merchantName(): String = merchantName
        // True only when the status maps to OVERDUE and nextDueAmount gives a strictly positive
        // Money. An OVERDUE loan with a null or 0 amount still returns false.
        override fun needsOverduePayment(locale: Locale): Boolean =
            getStatus() == LoanStatus.OVERDUE && nextDueAmount(locale)?.isPositive == true
        // Same exact, case-sensitive lookup as Loan.getStatus, with UNKNOWN for unmatched strings.
        fun getStatus(): LoanStatus = LoanStatus.values().firstOrNull { it.jsonValue == _status } ?: LoanStatus.UNKNOWN
        // Compares platform to the exact string "Amazon Pay"; a null or differently spelled
        // platform gives false.
        fun isAmazonPayLoan(): Boolean = platform == LoanPlatform.amazonpay.platform_name
    }

    enum class LoanPlatform(val platform_name: String) {
        amazonpay("Amazon Pay")
    }

    enum class LoanType {
        installment,
        line,
        affirm_go,
        classic,
        affirm_go_v3
    }

    enum class MciStatus {
        pending,
        success,
        failure,
        cancelled,
        expired,
        hidden,
        unknown;

        /**
         * unknown is both the fallback for unmatched strings in MciDetails.mciStatus and a member
         * of this set, so an unrecognised status counts as undisplayable.
         */
        companion object {
            val undisplayableStatuses = setOf(unknown, failure, cancelled)
        }
    }

    @JsonClass(generateAdapter = true)
    data class MciDetails(
        val ari: String,
        @Json(name = "status") val _status: String,
        @Json(name = "code_terms") val codeTerms: String?,
        @Json(name = "is_instore") val inStore: Boolean = true
    ) {
        /**
         * Matches _status against the lowercase constant names, so "success" maps but "SUCCESS"
         * falls back to unknown. It is recomputed on every read.
         */
        val mciStatus: MciStatus get() = MciStatus.values().firstOrNull { it.name == _status } ?: MciStatus.unknown
    }

    /**
     * Returns the date of the first timeline event flagged isNextDue, and later flagged events are
     * ignored. It returns null if no event is flagged or if that event has no date.
     */
    fun nextDueDate(): Date? {
        return loanEvents.find { it.isNextDue }?.date
    }
}
