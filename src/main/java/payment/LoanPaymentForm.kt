/*
 * Immutable loan payment form that wraps the form data and derives what the payment screen shows.
 * Each with method returns a new form built from a copy of the data, leaving the original
 * unchanged. The amount comes from the eligibility, the remaining balance option or a custom
 * value, depending on the remainingBalance flag. The allowed instrument types and the user label
 * are fixed once in init.
 */
package payment

import app.network.status.Either
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Check
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.payment.network.api.response.UIPaymentOption
import com.eldarix.payment.network.api.response.toUIPaymentOption
import datetime.Clock
import datetime.isSameDay
import java.util.Date
import java.util.Locale
import java.util.Objects
import org.joda.money.Money

class LoanPaymentForm constructor(
    val formData: LoanPaymentFormData, val clock: Clock,
    val locale: Locale
) : PaymentForm {
    private val allowedInstrumentTypes: Set<Class<out Instrument>>
    val userLabel: String
    override val schedule: LoanPaymentFormData
        get() = formData
    override val message: String?
        get() = formData.loan.recentPaymentNote
    /**
     * The first option whose main text the loan counts as its remaining balance option, or null if
     * no option matches.
     */
    override val paymentOption: UIPaymentOption?
        get() = formData.loan.paymentInfo.paymentOptions.firstOrNull { option ->
            formData.loan.paymentInfo.isRemainingBalanceOption(
                option.mainText,
                locale
            )
        }?.toUIPaymentOption(locale)
    override val options: ArrayList<UIPaymentOption>
        get() = formData.loan.paymentInfo.paymentOptions.mapTo(ArrayList()) { option ->
            option.toUIPaymentOption(locale)
        }

    override val date: Date
        get() = formData.date
    override val startDate: Date?
        get() = formData.loan.nextDueDate()
    override val endDate: Date?
        get() = formData.loan.maxFuturepayDate
    /**
     * With remainingBalance set, the eligibility's outstanding balance wins. Without an
     * eligibility, the loan's remaining balance option amount is used, and a null amount there
     * throws. Otherwise the custom amount is used, which may be null.
     */
    override val amount: Money?
        get() = if (formData.remainingBalance) {
            val eligibility = formData.eligibility
            if (eligibility != null) eligibility.outstandingBalance(locale)
            else formData.loan.paymentInfo.remainingBalanceOption(locale).getAmount(locale)!!
        } else formData.customAmount
    override val isEnabled: Boolean
        get() = formData.amountCorrection
    /**
     * True only for a date on a later day than now. A later time on the same day gives false. This
     * reads the system time, not the clock.
     */
    override val isAutopay: Boolean
        get() = !formData.date.isSameDay(Date()) && formData.date.after(
            Date()
        )
    override val description: String
        get() = userLabel
    override val instrument: Instrument?
        get() = formData.paymentInstrument
    override val instrumentTypes: Set<Class<out Instrument>>
        get() = allowedInstrumentTypes
    override val extras: Map<String, String>
        get() = mapOf(LOAN_ID to formData.loan.id, FORM_TYPE to "loan")
    /**
     * Null whenever no eligibility is set.
     */
    override val fee: Money?
        get() = formData.eligibility?.interestSaved(locale)

    /**
     * Builds a probe form dated today with no eligibility and compares its amount with this
     * form's. For example, with remainingBalance set, an outstanding balance of 100 and a
     * remaining balance option of 120, the amounts differ and amountCorrection becomes true. With
     * a custom amount, both forms give the same amount, so it becomes false.
     */
    override fun withFormatter(clock: Clock): LoanPaymentForm {
        return LoanPaymentForm(
            formData.copy(date = Date(), eligibility = null),
            Objects.requireNonNull<Clock>(clock),
            locale
        )
            .run {
                val isInterestCorrection = amount != this@LoanPaymentForm.amount
                // The result is built from this form's data, not the probe's, keeping the original
                // instrument and amount fields.
                LoanPaymentForm(
                    this@LoanPaymentForm.formData.copy(
                        date = Date(),
                        amountCorrection = isInterestCorrection,
                        eligibility = null
                    ),
                    clock,
                    locale
                )
            }
    }

    /**
     * True when the given date falls on a later day than today.
     */
    override fun isDueBy(date: Date): Boolean {
        return LoanPaymentForm(formData.copy(date = date), clock, locale).isAutopay
    }

    override fun withInstrument(instrument: Instrument): LoanPaymentForm {
        return LoanPaymentForm(formData.copy(paymentInstrument = instrument), clock, locale)
    }

    override fun withAmount(money: Money): LoanPaymentForm {
        return withCustomAmount(money)
    }

    /**
     * Switching to a custom amount always clears the remainingBalance and amountCorrection flags.
     */
    fun withCustomAmount(amount: Money): LoanPaymentForm {
        return LoanPaymentForm(
            formData.copy(
                customAmount = amount,
                remainingBalance = false,
                amountCorrection = false
            ),
            clock,
            locale
        )
    }

    override fun withPaymentOption(paymentOption: UIPaymentOption): LoanPaymentForm {
        val main = paymentOption.main
        // Only a Left main value that the loan recognises as its remaining balance option selects
        // the remaining balance. Everything else becomes a custom amount, which throws if the
        // option has no amount.
        return if (main is Either.Left<*> &&
            formData.loan.paymentInfo.isRemainingBalanceOption(
                main.value as String,
                locale
            )
        ) LoanPaymentForm(
            formData.copy(
                customAmount = null,
                remainingBalance = true
            ),
            clock,
            locale
        ) else withCustomAmount(paymentOption.amount!!)
    }

    companion object {
        private const val LOAN_ID = "loan_id"
        private const val FORM_TYPE = "form_type"
    }

    init {
        // Credit cards are allowed only when the loan enables credit card repayment, giving five
        // types instead of four.
        allowedInstrumentTypes =
            if (formData.loan.creditCardRepaymentEnabled) setOf(
                Pad::class.java,
                Ach::class.java,
                Check::class.java,
                CreditCard::class.java,
                DebitCard::class.java
            ) else setOf(
                Pad::class.java,
                Ach::class.java,
                Check::class.java,
                DebitCard::class.java
            )
        userLabel = formData.loan.userLabel
    }
}
